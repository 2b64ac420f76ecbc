// Stand-in for a Compose material3 TextField decoration lambda under an obfuscated name: calls content(callbacks).
package n0;

public class s_2 implements r5.e_2 {
    public final r5.f_2 content;
    public final app.ui.TransitionCallbacks callbacks;

    public s_2(r5.f_2 content, app.ui.TransitionCallbacks callbacks) {
        this.content = content;
        this.callbacks = callbacks;
    }

    /** (composer, changed) -> content(callbacks, composer, changed). */
    @Override
    public Object f(Object composer, Object changed) {
        return content.invoke(callbacks, composer, changed);
    }
}
