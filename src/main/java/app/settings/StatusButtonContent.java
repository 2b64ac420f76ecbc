/*
 * Compose lambda with three bodies, chosen by variant. Variant 0 is a button label drawn in a
 * fixed colour. Variant 1 is a padded, horizontally centred column inside a glass panel, holding a
 * status line above a smaller hint line. Any other variant is a large button glyph that shows "↑",
 * or "…" while loading. In the variants that use it, the loading flag chooses between two fixed
 * strings. Each body runs only when the composer's shouldExecute check passes and otherwise skips
 * to the group end.
 */
package app.settings;

import kotlin.Unit;
import h1.Alignment;
import h1.Modifier;
import h1.ModifierCompanion;
import h1.ModifierHelpers;
import h2.ComposeNode;
import h2.ComposeNodeCompanion;
import h2.ComposeNodeFactory;
import n0.TextKt;
import o1.Color;
import q0.Composer;
import q0.Density;
import q0.Updater;
import r5.ComposeLambda;
import kotlin.jvm.internal.Intrinsics;
import t.Arrangement;
import t.ButtonScope;
import t.ColumnLayout;
import t.GlassScope;
import t.MeasurePolicy;
import t.Sizes;
import t.Spacing;
import w2.TextOverflow;
import a.ResultKt;

public final class StatusButtonContent implements ComposeLambda {
    public final int variant;
    public final boolean loading;

    public StatusButtonContent(int variant, boolean loading) {
        this.variant = variant;
        this.loading = loading;
    }

    @Override // r5.ComposeLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        // obj3 is unboxed once for every variant. The scope in obj is cast per branch, so the
        // variant must match the scope type the caller passes.
        int i10 = (Integer) obj3;
        switch (variant) {
            case 0:
                ButtonScope Button = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if (composer.shouldExecute(i10 & 1, (i10 & 17) != 16)) {
                    // The colour is a fixed value given to Color.of, not one of the shared
                    // MemoryScreensKt colours used in variant 1.
                    TextKt.Text(this.loading ? "连接中…" : "连接同一份记忆", null, Color.of(4280555325L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                GlassScope GlassPanel = (GlassScope) obj;
                Composer composer2 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(GlassPanel, "$this$GlassPanel");
                if (composer2.shouldExecute(i10 & 1, (i10 & 17) != 16)) {
                    ModifierCompanion m = ModifierCompanion.INSTANCE;
                    // The same companion instance serves as the base for this padding and for the
                    // spacer size below.
                    Modifier padding = Spacing.padding(m, 16, 13);
                    // The column stacks its children from the top and centres them horizontally.
                    MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(Arrangement.Top, Alignment.CenterHorizontally, composer2, 0);
                    // The key hash, density, materialized modifier and node constructor are all
                    // gathered before startNode, then applied to the node through Updater.
                    int keyHash = Long.hashCode(composer2.compositeKeyHash);
                    Density density1 = composer2.getDensity();
                    Modifier materializeModifier1 = ModifierHelpers.materialize(padding, composer2);
                    ComposeNodeCompanion.Constructor.getClass();
                    ComposeNodeFactory constructor = ComposeNode.Constructor;
                    // Emits the column layout node inline.
                    composer2.startNode();
                    // A new node is created only while the composer is inserting. On later passes
                    // the existing node is reused and updated through Updater.
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, density, key hash and view configuration are applied
                    // first, and the modifier last.
                    Updater.set(columnPolicy, composer2, ComposeNode.SetMeasurePolicy);
                    Updater.set(density1, composer2, ComposeNode.SetDensity);
                    Updater.set(keyHash, composer2, ComposeNode.SetCompositeKeyHash);
                    Updater.init(composer2, ComposeNode.SetViewConfiguration);
                    Updater.set(materializeModifier1, composer2, ComposeNode.SetModifier);
                    // The status line is 17 sp and is clipped, not ellipsized, when it is too
                    // long.
                    TextKt.Text(this.loading ? "我在认真想…" : "我一直都在", null, MemoryScreensKt.primaryText, ResultKt.sp(17), TextOverflow.Clip, null, 0L, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262058);
                    // A size-4 spacer separates the status line from the hint line.
                    Spacing.spacer(Sizes.size(m, 4), composer2);
                    // The hint line is 12 sp and uses the secondary text colour.
                    TextKt.Text("摸摸小白猫 · 点这里放大 →", null, MemoryScreensKt.secondaryText, ResultKt.sp(12), null, null, 0L, ResultKt.sp(17), 0, false, 0, 0, null, composer2, 24966, 48, 260074);
                    // endNode(true) closes the node opened by startNode above. The two calls must
                    // stay paired for the composer's node nesting to remain balanced.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                // This case returns directly, while the other two break out of the switch and
                // reach the shared return at the end.
                return Unit.INSTANCE;
            default:
                ButtonScope Button3 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if (composer3.shouldExecute(i10 & 1, (i10 & 17) != 16)) {
                    // The glyph is 22 sp and is ellipsized if it overflows the button.
                    TextKt.Text(this.loading ? "…" : "↑", null, 0L, ResultKt.sp(22), TextOverflow.Ellipsis, null, 0L, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262062);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
