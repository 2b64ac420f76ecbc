// Stand-in for Compose MultiValueMap (a value class over a MutableScatterMap) under an obfuscated name: shape only.
package r0;

public final class a_2 {
    public final j.l0_2 map;

    public a_2(j.l0_2 map) {
        this.map = map;
    }
}
