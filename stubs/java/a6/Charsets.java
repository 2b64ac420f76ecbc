// Stand-in for kotlin.text.Charsets under an obfuscated package: UTF_8 is a Charset of this type that hands its work to the real UTF-8.
package a6;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

public final class Charsets extends Charset {
    public static final Charsets UTF_8 = new Charsets();

    private Charsets() {
        super("UTF-8", null);
    }

    @Override
    public boolean contains(Charset cs) {
        return StandardCharsets.UTF_8.contains(cs);
    }

    @Override
    public CharsetDecoder newDecoder() {
        return StandardCharsets.UTF_8.newDecoder();
    }

    @Override
    public CharsetEncoder newEncoder() {
        return StandardCharsets.UTF_8.newEncoder();
    }
}
