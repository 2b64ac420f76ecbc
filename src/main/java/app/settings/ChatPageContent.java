package app.settings;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import q0.h1_2;
import q0.h2_2;
import q0.u0_2;

/**
 * Content of the chat page inside the theme (VoiceCallScreen). Draws the animated background and,
 * over it, a column with the header, the pet row, the message list, the status card and the input
 * bar. It also holds the flag of the pet dialog.
 */
public final class ChatPageContent implements r5.e_2 {
    public final u0_2 showMenu;
    public final u0_2 showSettings;
    public final app.backup.SettingsViewModel viewModel;
    public final Function0 onStartCall;
    public final Function0 onVoiceInput;
    public final h2_2 syncState;
    public final h2_2 busyState;
    public final List messages;
    public final u0_2 inputText;
    public final h2_2 connectionState;

    public ChatPageContent(u0_2 showMenu, u0_2 showSettings, app.backup.SettingsViewModel viewModel, Function0 onStartCall,
            Function0 onVoiceInput, h2_2 syncState, h2_2 busyState, List messages, u0_2 inputText,
            h2_2 connectionState) {
        this.showMenu = showMenu;
        this.showSettings = showSettings;
        this.viewModel = viewModel;
        this.onStartCall = onStartCall;
        this.onVoiceInput = onVoiceInput;
        this.syncState = syncState;
        this.busyState = busyState;
        this.messages = messages;
        this.inputText = inputText;
        this.connectionState = connectionState;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        q0.Composer composer = (q0.Composer) p1;
        int changed = (Integer) p2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            q0.Empty empty = q0.ComposerCompanion.Empty;
            app.backup.SettingsViewModel vm = this.viewModel;
            u0_2 settings = this.showSettings;
            u0_2 input = this.inputText;
            // The cast throws ClassCastException if syncState holds any other type.
            app.account.SyncUiState sync = (app.account.SyncUiState) this.syncState.getValue();
            // Unboxing throws NullPointerException if busyState or connectionState holds null.
            boolean busy = (Boolean) this.busyState.getValue();
            boolean online = (Boolean) this.connectionState.getValue();
            u0_2 statusText = u5.a_2.k(vm.getStatusTextFlow(), composer);
            // The pet dialog flag lives here; tapping the pet row sets it, closing the sheet clears it.
            Object rememberedPetDialog = composer.L();
            if (rememberedPetDialog == empty) {
                // The pet sheet starts closed on the first pass.
                rememberedPetDialog = q0.p_2.p(Boolean.FALSE);
                composer.g0(rememberedPetDialog);
            }
            u0_2 petDialog = (u0_2) rememberedPetDialog;
            Object rememberedPetClick = composer.L();
            if (rememberedPetClick == empty) {
                // Made only when L() gives Empty, then reused on later passes; petDialog is read
                // when the lambda runs, not when it is built.
                rememberedPetClick = (Function0) () -> { petDialog.setValue(Boolean.TRUE); return unit; };
                composer.g0(rememberedPetClick);
            }
            Function0 onPetClick = (Function0) rememberedPetClick;
            Object rememberedPetClose = composer.L();
            if (rememberedPetClose == empty) {
                rememberedPetClose = (Function0) () -> { petDialog.setValue(Boolean.FALSE); return unit; };
                composer.g0(rememberedPetClose);
            }
            Function0 onPetClose = (Function0) rememberedPetClose;
            // showSettings never changes identity, so the opener is built once.
            Object rememberedOpenSettings = composer.L();
            if (rememberedOpenSettings == empty) {
                rememberedOpenSettings = (Function0) () -> { settings.setValue(Boolean.TRUE); return unit; };
                composer.g0(rememberedOpenSettings);
            }
            Function0 onOpenSettings = (Function0) rememberedOpenSettings;
            Object rememberedTextChange = composer.L();
            if (rememberedTextChange == empty) {
                // The new text is stored as typed, with no trimming or length limit.
                rememberedTextChange = (Function1) v -> { input.setValue(v); return unit; };
                composer.g0(rememberedTextChange);
            }
            Function1 onTextChange = (Function1) rememberedTextChange;
            // The send action (SettingsClickAction's default kind) and the status dismiss capture
            // the view model, so they are rebuilt when it changes.
            boolean viewModelChanged = composer.h(vm);
            Object rememberedSend = composer.L();
            // This and the dismiss below share the one viewModelChanged result, so a new view
            // model rebuilds both together.
            if (viewModelChanged || rememberedSend == empty) {
                rememberedSend = new SettingsClickAction(vm, input, 5);
                composer.g0(rememberedSend);
            }
            Function0 onSend = (Function0) rememberedSend;
            Object rememberedClearStatus = composer.L();
            if (viewModelChanged || rememberedClearStatus == empty) {
                // The dismiss clears the status through the view model rather than in local state.
                rememberedClearStatus = (Function0) () -> { vm.setStatus(""); return unit; };
                composer.g0(rememberedClearStatus);
            }
            Function0 onClearStatus = (Function0) rememberedClearStatus;

            // Outer box: the animated background under the page column.
            h1.p_2 boxModifier = o.m_2.d(t.v0.b, MemoryScreensKt.background, o1.z_2.b);
            f2.r0_2 boxPolicy = t.m_2.d(h1.b_2.d, false);
            int compositeKey = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            h1.p_2 materialized = h1.a_2.c(boxModifier, composer);
            h2.a0_2 constructor = h2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            h2.e_2 setPolicy = h2.f_2.e;
            q0.p_2.w(boxPolicy, composer, setPolicy);
            h2.e_2 setLocals = h2.f_2.d;
            q0.p_2.w(locals, composer, setLocals);
            h2.e_2 setKeyHash = h2.f_2.f;
            q0.p_2.w(compositeKey, composer, setKeyHash);
            h2.d_2 updateNode = h2.f_2.g;
            q0.p_2.s(composer, updateNode);
            h2.e_2 setModifier = h2.f_2.c;
            q0.p_2.w(materialized, composer, setModifier);
            // Emitted before the column, so the column draws over it.
            MemoryScreensKt.LoadingSpinner(0, composer);
            h1.p_2 columnModifier = t.c_2.k(t.c_2.q(t.c_2.q(t.v0.b, t.c_2.d), t.c_2.f), 16, 12);
            t.t_2 columnPolicy = t.r_2.a(t.i_2.g(12), h1.b_2.p, composer, 54);
            int columnKey = Long.hashCode(composer.T);
            h1_2 columnLocals = composer.l();
            h1.p_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.w(columnPolicy, composer, setPolicy);
            q0.p_2.w(columnLocals, composer, setLocals);
            q0.p_2.w(columnKey, composer, setKeyHash);
            q0.p_2.s(composer, updateNode);
            q0.p_2.w(columnMaterialized, composer, setModifier);
            // Primary button starts the voice call, the secondary one opens the settings.
            MemoryScreensKt.ChatHeader(sync.status, online, sync.syncing, this.onStartCall, onOpenSettings, composer, 0);
            MemoryScreensKt.PetStatusRow(busy, onPetClick, composer, 0);
            // The message list takes the height left over; the busy state drives its footer.
            MemoryScreensKt.GlassPanel(t.v0.c(new t.i0_2(1.0F, true), 1.0F),
                    b1.p_2.d(-1208417612, new EngineOptionsContent(this.messages, this.busyState, this.syncState, 0), composer),
                    composer, 0);
            String status = (String) statusText.getValue();
            // The status card shows only while there is a notice; it clears itself after 5 s.
            if (!a6.j_2.q0(status)) {
                composer.W(-1301770042);
                MemoryScreensKt.ActionCard(status, h1.m_2.a, onClearStatus, composer, 48);
            } else {
                composer.W(-1301587214);
            }
            composer.p(false);
            // The bar gets the text of this pass; onTextChange writes edits back into inputText,
            // and onSend was built with inputText as well.
            MemoryScreensKt.ChatInputBar((String) input.getValue(), busy, this.onVoiceInput, onTextChange, onSend,
                    composer, 0);
            composer.p(true);
            composer.p(true);
            // Shown only while petDialog is true; onPetClose sets it back to false.
            if ((Boolean) petDialog.getValue()) {
                composer.W(-1300944620);
                VoiceUiComponents.showPetSheet(onPetClose, composer, 6);
            } else {
                composer.W(-1300833510);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        return unit;
    }
}
