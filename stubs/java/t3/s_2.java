// Stand-in for R8-merged statics under an obfuscated name: d = okhttp3.MediaType.get (wrapped in y6.o_2).
package t3;

public final class s_2 {
    private s_2() {
    }

    public static y6.o_2 d(String mediaType) {
        return new y6.o_2(okhttp3.MediaType.get(mediaType));
    }
}
