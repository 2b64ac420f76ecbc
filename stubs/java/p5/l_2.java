// Stand-in for kotlin.io.FilesKt.writeText under an obfuscated name: forwards to the real one.
package p5;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

public final class l_2 {
    private l_2() {
    }

    /** writeText(file, text, charset). */
    public static void Y(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }
}
