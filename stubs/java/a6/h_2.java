// Stand-in for commonmark Parser (R8 name a6.h_2, also text.DesktopSession in the parser role): builds and holds the real org.commonmark Parser.
package a6;

import androidx.lifecycle.w0_2;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;

public final class h_2 extends text.DesktopSession {
    public final Parser parser;

    public h_2(w0_2 builder) {
        parser = builder.buildParser();
        blockFactories = builder.d;
    }

    public final Node parse(String input) {
        return parser.parse(input);
    }
}
