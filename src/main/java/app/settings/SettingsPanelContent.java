/*
 * Compose content for the settings glass panel. It lays out a Scaffold that fills the size, is
 * padded by 20 and respects window insets, and its body is a SettingsList built from the 51 values
 * this object carries. The composer's remembered values are read in a fixed order on each pass: a
 * ListStateHolder, an initial-value supplier for the input state, and the SettingsList itself. The
 * InputState comes from rememberSaveable, keyed on the holder and restored through a saver. It
 * goes to the Scaffold together with a vertical spacing of 13.
 */
package app.settings;

import app.backup.SettingsViewModel;
import app.convert.ConverterLambda;
import app.coroutine.ConfigHelper;
import app.coroutine.EventSink;
import c.ActivityLauncher;
import e1.RememberKt;
import kotlin.Unit;
import h1.Modifier;
import i2.Insets;
import q0.BackupStore;
import q0.Composer;
import q0.Sentinel;
import q0.SentinelHolder;
import q0.TextStyle;
import r5.ComposeLambda;
import kotlin.jvm.functions.Function1;
import r5.Supplier;
import kotlin.jvm.internal.Intrinsics;
import t.Arrangement;
import t.GlassScope;
import t.Sizes;
import t.Spacing;
import t.VerticalArrangement;
import t3.ScaffoldKt;
import app.ui.input.DispatchLambda;
import app.ui.input.InputKey;
import app.ui.input.InputKeys;
import app.ui.input.InputState;
import app.update.UpdateUiState;

/**
 * Settings panel content; it carries every state, style and action into SettingsList and
 * rebuilds it only when one of these changes.
 */
public final class SettingsPanelContent implements ComposeLambda {
    /**
     * Every field is final and is set once by the constructor. invoke reads the fields only to
     * compare them with the composer and to build SettingsList.
     */
    public final kotlin.jvm.functions.Function0 action1;
    public final boolean flag1;
    public final BackupStore state1;
    public final boolean flag2;
    public final SettingsViewModel viewModel;
    public final String text1;
    public final String text2;
    public final TextStyle style1;
    public final TextStyle style2;
    public final TextStyle style3;
    public final ActivityLauncher launcher1;
    public final TextStyle style4;
    public final TextStyle style5;
    public final TextStyle style6;
    public final TextStyle style7;
    public final TextStyle style8;
    public final TextStyle style9;
    public final ActivityLauncher launcher2;
    public final boolean flag3;
    public final Function1 callback;
    public final kotlin.jvm.functions.Function0 action2;
    public final TextStyle style10;
    public final ActivityLauncher launcher3;
    public final TextStyle style11;
    public final kotlin.jvm.functions.Function0 action3;
    public final kotlin.jvm.functions.Function0 action4;
    public final TextStyle style12;
    public final UpdateUiState settings;
    public final kotlin.jvm.functions.Function0 action5;
    public final BackupStore state2;
    public final BackupStore state3;
    public final BackupStore state4;
    public final BackupStore state5;
    public final BackupStore state6;
    public final BackupStore state7;
    public final BackupStore state8;
    public final BackupStore state9;
    public final BackupStore state10;
    public final BackupStore state11;
    public final BackupStore state12;
    public final BackupStore state13;
    public final BackupStore state14;
    public final BackupStore state15;
    public final BackupStore state16;
    public final BackupStore state17;
    public final BackupStore state18;
    public final BackupStore state19;
    public final BackupStore state20;
    public final BackupStore state21;
    public final BackupStore state22;
    public final BackupStore state23;

    /**
     * The parameter order differs from the field order. SettingsList is called with exactly this
     * parameter order, so when a value is added, both calls and the change check in invoke must be
     * updated together.
     */
    public SettingsPanelContent(ActivityLauncher launcher1, ActivityLauncher launcher2, ActivityLauncher launcher3, String text1, String text2, SettingsViewModel viewModel, BackupStore state1, BackupStore state2, BackupStore state3, BackupStore state4, BackupStore state5, BackupStore state6, BackupStore state7, BackupStore state8, BackupStore state9, BackupStore state10, BackupStore state11, BackupStore state12, BackupStore state13, BackupStore state14, BackupStore state15, BackupStore state16, BackupStore state17, BackupStore state18, BackupStore state19, BackupStore state20, BackupStore state21, BackupStore state22, BackupStore state23, TextStyle style1, TextStyle style2, TextStyle style3, TextStyle style4, TextStyle style5, TextStyle style6, TextStyle style7, TextStyle style8, TextStyle style9, TextStyle style10, TextStyle style11, TextStyle style12, kotlin.jvm.functions.Function0 action1, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, kotlin.jvm.functions.Function0 action5, Function1 callback, UpdateUiState settings, boolean flag1, boolean flag2, boolean flag3) {
        this.action1 = action1;
        this.flag1 = flag1;
        this.state1 = state1;
        this.flag2 = flag2;
        this.viewModel = viewModel;
        this.text1 = text1;
        this.text2 = text2;
        this.style1 = style1;
        this.style2 = style2;
        this.style3 = style3;
        this.launcher1 = launcher1;
        this.style4 = style4;
        this.style5 = style5;
        this.style6 = style6;
        this.style7 = style7;
        this.style8 = style8;
        this.style9 = style9;
        this.launcher2 = launcher2;
        this.flag3 = flag3;
        this.callback = callback;
        this.action2 = action2;
        this.style10 = style10;
        this.launcher3 = launcher3;
        this.style11 = style11;
        this.action3 = action3;
        this.action4 = action4;
        this.style12 = style12;
        this.settings = settings;
        this.action5 = action5;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
    }

    @Override // r5.ComposeLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The panel scope is only null-checked and is not otherwise used.
        GlassScope SettingsGlassPanel = (GlassScope) obj;
        Composer composer1 = (Composer) obj2;
        int i9 = (Integer) obj3;
        Intrinsics.checkNotNullParameter(SettingsGlassPanel, "$this$SettingsGlassPanel");
        // When shouldExecute returns false, the whole body is skipped with skipToGroupEnd. On that
        // pass no remembered value is read or written, and no Scaffold is emitted again.
        if (composer1.shouldExecute(i9 & 1, (i9 & 17) != 16)) {
            // The modifiers are chained in a fixed order: fill the size, pad by 20, then add
            // window-inset padding on top.
            Modifier modifier = Insets.windowInsetsPadding(Spacing.padding(Sizes.fillMaxSize, 20));
            // First remembered value: the ListStateHolder is created only when the slot holds the
            // empty sentinel. Later passes reuse the same instance.
            Object rememberedValue = composer1.rememberedValue();
            Sentinel emptySentinel = SentinelHolder.Empty;
            if (rememberedValue == emptySentinel) {
                rememberedValue = new ListStateHolder();
                composer1.updateRememberedValue(rememberedValue);
            }
            // The holder is the only entry in the key array given to rememberSaveable. A different
            // holder instance would therefore count as a new key.
            Object[] objArr = new Object[1];
            ListStateHolder listStateHolder = (ListStateHolder) rememberedValue;
            objArr[0] = listStateHolder;
            InputKey inputKey = InputKeys.INSTANCE;
            ConfigHelper inputStateSaver = InputState.saver;
            // The saver pairs a ConverterLambda with a DispatchLambda bound to the holder. Unlike
            // the remembered values, it is rebuilt on every executed pass.
            ConfigHelper saver = RememberKt.createStore(new ConverterLambda(29), new DispatchLambda(0, listStateHolder));
            boolean keysChanged = composer1.changed(0) | composer1.changed(0);
            // Second remembered value: an EventSink over the holder, used as the initial-value
            // supplier. It is made when the slot is empty or when keysChanged is true.
            Object rememberedValue3 = composer1.rememberedValue();
            if (keysChanged || rememberedValue3 == emptySentinel) {
                rememberedValue3 = new EventSink(22, listStateHolder);
                composer1.updateRememberedValue(rememberedValue3);
            }
            // rememberSaveable returns the restored InputState when a saved one exists. Otherwise
            // it returns the value the EventSink supplies.
            InputState inputState = (InputState) RememberKt.rememberSaveable(objArr, saver, (Supplier) rememberedValue3, composer1, 0);
            // The gap of 13 is passed to spacedBy and given to the Scaffold as its vertical
            // arrangement.
            VerticalArrangement spacing = Arrangement.spacedBy(13);
            // Covers every field except state2 to state23; a change to one of those store
            // references alone keeps the old SettingsList.
            boolean invalid = composer1.changed(this.action1)
                    | composer1.changed(this.flag1)
                    | composer1.changed(this.state1)
                    | composer1.changed(this.flag2)
                    | composer1.changedInstance(this.viewModel)
                    | composer1.changed(this.text1)
                    | composer1.changed(this.text2)
                    | composer1.changed(this.style1)
                    | composer1.changed(this.style2)
                    | composer1.changed(this.style3)
                    | composer1.changedInstance(this.launcher1)
                    | composer1.changed(this.style4)
                    | composer1.changed(this.style5)
                    | composer1.changed(this.style6)
                    | composer1.changed(this.style7)
                    | composer1.changed(this.style8)
                    | composer1.changed(this.style9)
                    | composer1.changedInstance(this.launcher2)
                    | composer1.changed(this.flag3)
                    | composer1.changed(this.callback)
                    | composer1.changed(this.action2)
                    | composer1.changed(this.style10)
                    | composer1.changedInstance(this.launcher3)
                    | composer1.changed(this.style11)
                    | composer1.changed(this.action3)
                    | composer1.changed(this.action4)
                    | composer1.changed(this.style12)
                    | composer1.changed(this.settings)
                    | composer1.changed(this.action5);
            // Third remembered value: the cached SettingsList is reused while invalid is false, so
            // the Scaffold gets the same body instance across recompositions.
            Object rememberedValue2 = composer1.rememberedValue();
            if (invalid || rememberedValue2 == emptySentinel) {
                SettingsList settingsList = new SettingsList(this.launcher1, this.launcher2, this.launcher3, this.text1, this.text2, this.viewModel, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, this.state21, this.state22, this.state23, this.style1, this.style2, this.style3, this.style4, this.style5, this.style6, this.style7, this.style8, this.style9, this.style10, this.style11, this.style12, this.action1, this.action2, this.action3, this.action4, this.action5, this.callback, this.settings, this.flag1, this.flag2, this.flag3);
                // The new list replaces the old one in the slot, so later passes compare against
                // it and reuse it until another change.
                composer1.updateRememberedValue(settingsList);
                rememberedValue2 = settingsList;
            }
            // The remembered SettingsList is passed as the Scaffold's Function1 body, together
            // with the modifier, spacing and input state built above.
            ScaffoldKt.Scaffold(24582, 492, null, modifier, null, null, composer1, (Function1) rememberedValue2, spacing, null, inputState, false, false);
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
