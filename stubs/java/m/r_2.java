// Stand-in for Compose animation-core Easing under an obfuscated name.
package m;

public interface r_2 {
    float transform(float fraction);
}
