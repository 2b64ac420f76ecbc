// Stand-in for okhttp3.MediaType under an obfuscated name: a wrapper holding the real (final) MediaType.
package y6;

public final class o_2 {
    public final okhttp3.MediaType real;

    public o_2(okhttp3.MediaType real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
