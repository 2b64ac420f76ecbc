// Stand-in for Compose Pending (the composer's pending key infos) under an obfuscated name: shape only.
package q0;

public class g0_2 {
    public java.util.List<Object> a = new java.util.ArrayList<>();
}
