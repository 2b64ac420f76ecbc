// Stand-in for okhttp3.OkHttpClient under an obfuscated name: is a real OkHttpClient built from the y6.r_2 builder.
package y6;

import okhttp3.OkHttpClient;

public class s_2 extends OkHttpClient {
    public s_2(r_2 builder) {
        super(builder.toRealBuilder());
    }
}
