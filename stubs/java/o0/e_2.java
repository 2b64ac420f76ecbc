// Stand-in (shape only) for an unidentified library type under an obfuscated name: the parameter of ConfigHelper's library kind 15.
package o0;

public class e_2 {
}
