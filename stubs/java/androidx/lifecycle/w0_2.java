// Stand-in for an R8 merge under androidx.lifecycle.w0_2: kind 8 = okhttp Request.Builder, kind 9 = commonmark Parser.Builder (both delegate to the real ones), no-arg = Markwon MarkwonConfiguration.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Set;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.commonmark.Extension;
import org.commonmark.parser.Parser;
import org.commonmark.parser.block.BlockParserFactory;

public final class w0_2 {
    public final int kind;
    /** Kind 8: the real okhttp request builder. */
    public final Request.Builder real;
    /** Kind 9: the real commonmark parser builder. */
    public final Parser.Builder parser;

    /** Kind 9: custom block-parser factories (ArrayList); no-arg: the theme (s4.e_2). */
    public Object d;
    /** syntaxHighlight */
    public a3.m_2 e;
    /** linkResolver */
    public h4.e_2 f;
    /** imageDestinationProcessor */
    public a3.m_2 g;
    /** spansFactory */
    public p2.j_2 h;

    /** MarkwonConfiguration */
    public w0_2() {
        this(-1);
    }

    public w0_2(int kind) {
        this.kind = kind;
        // Only kind 8 gets a request builder and only kind 9 gets a parser builder, so calling the
        // other kind's methods throws NullPointerException.
        real = kind == 8 ? new Request.Builder() : null;
        parser = kind == 9 ? new Parser.Builder() : null;
        if (kind == 9) {
            d = new ArrayList();
        }
    }

    /** Request.Builder.url */
    public final w0_2 t(String url) {
        real.url(url);
        return this;
    }

    /** Request.Builder.header */
    public final w0_2 n(String name, String value) {
        real.header(name, value);
        return this;
    }

    /** Request.Builder.method */
    public final w0_2 p(String method, RequestBody body) {
        real.method(method, body);
        return this;
    }

    /** Request.Builder.build */
    public final Request build() {
        return real.build();
    }

    /** Parser.Builder.extensions: only real commonmark extensions are passed on. */
    public final w0_2 g(Set extensions) {
        ArrayList<Extension> list = new ArrayList<>();
        for (Object o : extensions) {
            if (o instanceof Extension) {
                list.add((Extension) o);
            }
        }
        parser.extensions(list);
        return this;
    }

    /** Parser.Builder.build: the custom block-parser factories in d that are real ones are added first. */
    public final Parser buildParser() {
        if (d instanceof ArrayList) {
            for (Object o : (ArrayList) d) {
                if (o instanceof BlockParserFactory) {
                    parser.customBlockParserFactory((BlockParserFactory) o);
                }
            }
        }
        return parser.build();
    }
}
