// Stand-in for an R8 lambda class of the viewinterop package (AndroidView focus-group lambdas) under an obfuscated name: shape only.
package h3;

public class r_2 extends s5.k_2 {
}
