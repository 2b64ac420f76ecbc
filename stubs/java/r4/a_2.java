// Stand-in for Markwon AbstractMarkwonPlugin (R8 name r4.a_2): every hook is a no-op by default.
package r4;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public abstract class a_2 {
    /** afterSetText */
    public void a(TextView view) {
    }

    /** beforeSetText */
    public void c(TextView view, SpannableStringBuilder builder) {
    }

    /** configure(Registry) */
    public void d(a3.n_2 registry) {
    }

    /** configureParser */
    public void e(androidx.lifecycle.w0_2 parserBuilder) {
    }

    /** configureSpansFactory */
    public void f(d_2 builder) {
    }

    /** configureVisitor */
    public void g(d_2 builder) {
    }
}
