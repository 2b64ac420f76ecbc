// Stand-in for Compose foundation ContextMenuColors under an obfuscated name: shape only.
package p;

public class c_2 {
    /** A colour (packed long). */
    public long c;
}
