// Stand-in for Compose material3 ProvideContentColorTextStyle under an invented name: runs the content.
package app.ui;

public final class StyledContent {
    private StyledContent() {
    }

    /** Provides contentColor and textStyle to content (the view renderer styles text itself), then runs it. */
    public static void b(long contentColor, app.convert.n0_2 textStyle, kotlin.jvm.functions.Function2 content,
            q0.e0_2 composer, int changed) {
        content.invoke(composer, 0);
    }
}
