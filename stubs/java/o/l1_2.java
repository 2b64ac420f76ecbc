// Stand-in for Compose foundation ScrollState under an obfuscated name (a scroll position holder).
package o;

public class l1_2 {
    public int value;
}
