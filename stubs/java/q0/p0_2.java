// Stand-in for a Compose runtime MultiValueMap key (movable content) under an obfuscated name: shape only.
package q0;

public class p0_2 {
}
