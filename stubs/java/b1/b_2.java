// Stand-in for a Compose runtime-internal task run when its cancellation handle is cancelled, under an obfuscated name: shape only.
package b1;

public interface b_2 {
    void a();
}
