/*
 * Compose lambda for a text button's content. It shows one of two fixed labels in the secondary
 * text colour: the first when restore is true and the second otherwise.
 */
package app.settings;

import n0.TextKt;
import q0.Composer;
import r5.ComposeLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import t.ButtonScope;

public final class RestoreDeleteButtonContent implements ComposeLambda {
    public final boolean restore;

    public RestoreDeleteButtonContent(boolean restore) {
        this.restore = restore;
    }

    @Override // r5.ComposeLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope TextButton = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // When shouldExecute returns false, skipToGroupEnd skips the body and the previously
        // emitted text stays as it was.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextKt.Text(this.restore ? "找回" : "删除", null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
