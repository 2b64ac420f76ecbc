// Stand-in for Compose material3 ButtonColors under an obfuscated name (container and content colour longs).
package n0;

public class l_2 {
    public final long container;
    public final long content;

    public l_2(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
