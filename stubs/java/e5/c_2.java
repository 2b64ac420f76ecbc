// Stand-in for kotlin.Function (marker super-interface of function types) under an obfuscated name.
package e5;

public interface c_2 extends kotlin.Function<Object> {
}
