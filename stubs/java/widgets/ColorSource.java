// Stand-in for a Compose material3 ColorProducer under an invented name: shape only.
package widgets;

public class ColorSource {
    /** The current colour (packed long; 16 = Unspecified). */
    public long current() {
        return 16L;
    }
}
