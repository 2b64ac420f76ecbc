/*
 * Builds one settings list item: a note saying that semantic retrieval sends memories to the
 * configured service and fallback recognition uploads 12 seconds of audio, followed by two
 * buttons. invoke runs the same flag test as the slot functions. For each button it reads a
 * remembered click handler and builds a new one only when h reports a change in the view model or
 * nothing is stored yet. The first handler is a SaveEmbeddingSettingsAction given the view model
 * and all seven state holders; the second calls checkVoiceServices. Both button labels come from
 * ComposableLambdas.
 */
package app.settings;

import a.a_2;
import app.backup.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import n0.g1_2;
import n0.i2_2;
import q0.Composer;
import q0.ComposerCompanion;
import q0.u0_2;
import app.ui.input.c_2;

public final class VoiceSearchItem implements Function3 {
    /**
     * invoke never reads the seven u0_2 fields itself; it only passes them to
     * SaveEmbeddingSettingsAction.
     */
    public final SettingsViewModel viewModel15;
    public final u0_2 voiceSearchState;
    public final u0_2 backupState16;
    public final u0_2 recallState;
    public final u0_2 modelState17;
    public final u0_2 syncState18;
    public final u0_2 offlineState;
    public final u0_2 retryState19;

    /**
     * Parameter offlineSync is stored in offlineState, so keep the argument order in step with the
     * field order.
     */
    public VoiceSearchItem(SettingsViewModel viewModel,
                                u0_2 voiceSearchState,
                                u0_2 backupState,
                                u0_2 recallState,
                                u0_2 modelState,
                                u0_2 syncState,
                                u0_2 offlineSync,
                                u0_2 retryState) {
        this.viewModel15 = viewModel;
        this.voiceSearchState = voiceSearchState;
        this.backupState16 = backupState;
        this.recallState = recallState;
        this.modelState17 = modelState;
        this.syncState18 = syncState;
        this.offlineState = offlineSync;
        this.retryState19 = retryState;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        c_2 item = (c_2) a;
        Composer $composer = (Composer) b;
        int it = (Integer) c;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ($composer.O(it & 1, (it & 0x11) != 16)) {
            i2_2.b(
                    "语义检索会将待召回的记忆发给你配置的服务；备用识别会上传 12 秒录音。留空时使用本机能力。",
                    null, MemoryScreensKt.secondaryText, a_2.E(12), null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
            SettingsViewModel viewModel = this.viewModel15;
            // Click handlers are remembered and only rebuilt when the view model changes.
            boolean changed = $composer.h(viewModel);
            // L returns the value remembered at this position. ComposerCompanion.Empty is the sentinel meaning
            // nothing is stored yet, so the first composition always builds the handler.
            Object value = $composer.L();
            q0.Empty obj = ComposerCompanion.Empty;
            if (changed || value == obj) {
                // The local modelState holds voiceSearchState, not modelState17. The arguments
                // keep this class's constructor order.
                u0_2 modelState = voiceSearchState;
                SaveEmbeddingSettingsAction saveEmbedding$settings = new SaveEmbeddingSettingsAction(
                        viewModel, modelState, backupState16, recallState,
                        modelState17, syncState18, offlineState, retryState19);
                value = saveEmbedding$settings;
                $composer.g0(saveEmbedding$settings);
            }
            g1_2.d((Function0) value, null, false, null, null, null, ComposableLambdas.saveServiceSettingsLabel, $composer, 805306368, 510);
            boolean changed2 = $composer.h(viewModel);
            Object value2 = $composer.L();
            if (changed2 || value2 == obj) {
                // The lambda captures the viewModel local, so a stored handler calls the view
                // model it was created with.
                Function0 functionReferenceImpl = () -> { viewModel.checkVoiceServices(); return Unit.INSTANCE; };
                value2 = functionReferenceImpl;
                $composer.g0(functionReferenceImpl);
            }
            g1_2.d((Function0) value2, null, false, null, null, null, ComposableLambdas.checkVoiceServicesLabel, $composer, 805306368, 510);
        } else {
            // When the flag test fails, neither the note nor either button is emitted.
            $composer.R();
        }
        return Unit.INSTANCE;
    }
}
