// Stand-in for okhttp3.Request under an obfuscated name: holds the real Request built from the w0_2 (kind 8) builder.
package l7;

import okhttp3.Request;

public class a_2 {
    public final Request real;

    public a_2(androidx.lifecycle.w0_2 builder) {
        this.real = builder.build();
    }
}
