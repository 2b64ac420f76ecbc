// Stand-in for a Compose runtime cancellation handle under an obfuscated name: shape only.
package q0;

public interface d_2 {
    void cancel();
}
