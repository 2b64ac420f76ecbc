// Stand-in for an unidentified library request built from a source, a set and options (DispatchTask default kind) under an invented name: shape only.
package app.work;

import java.util.Set;

public class ContentRequest {
    public final app.content.ContentSource source;
    public final Set set;
    public final app.content.ContentOptions options;

    public ContentRequest(app.content.ContentSource source, Set set, app.content.ContentOptions options) {
        this.source = source;
        this.set = set;
        this.options = options;
    }
}
