package app.settings;

import java.util.List;

import app.backup.LaunchRequestAction;
import app.backup.LogoutTask;
import app.backup.ModelSettingsSync;
import app.backup.SettingsViewModel;
import app.coroutine.BackupPreviewContent;
import app.coroutine.ComposeContentLambda;
import app.coroutine.DispatchTask;
import app.coroutine.EffectLambda;
import app.ui.input.ListScope;
import app.update.UpdateUiState;
import c.ActivityLauncher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import n0.g1_2;
import org.json.JSONObject;
import q0.BackupStore;
import q0.TextStyle;

/**
 * The settings list: a LazyColumn content builder that emits every settings section in order
 * (sync account, model API, memory centre, backups, VIP/cloud, PC tasks, voice, semantic
 * retrieval and fallback recognition, overlay, feedback, diagnostics, update). Arguments keep the
 * order of the SettingsPanelContent call. The twelve read-only states (style1..12) are the
 * collected view-model flows: cloud jobs, cloud artifacts, reminders, account backups, memory
 * files, memory facts, restored task requests, CloudUiState, backup preview summary, shared
 * tasks, backup preview entries and the feedback submitting flag.
 */
public final class SettingsList implements Function1 {
    public final ActivityLauncher cloudFileLauncher;
    public final ActivityLauncher diagnosticsLauncher;
    public final ActivityLauncher artifactLauncher;
    public final String syncUsername;
    public final String syncSummary;
    public final SettingsViewModel viewModel;
    public final BackupStore usernameInput;
    public final BackupStore passwordInput;
    public final BackupStore activationCodeInput;
    public final BackupStore cloudFileId;
    public final BackupStore editingName;
    public final BackupStore editingContent;
    public final BackupStore apiBaseInput;
    public final BackupStore apiModelInput;
    public final BackupStore apiKeyInput;
    public final BackupStore voiceReplyInput;
    public final BackupStore embeddingBaseInput;
    public final BackupStore embeddingModelInput;
    public final BackupStore embeddingKeyInput;
    public final BackupStore recognizerInput;
    public final BackupStore transcriptionBaseInput;
    public final BackupStore transcriptionModelInput;
    public final BackupStore transcriptionKeyInput;
    public final BackupStore taskPromptInput;
    public final BackupStore pendingArtifact;
    public final BackupStore backupPasswordInput;
    public final BackupStore previewPath;
    public final BackupStore suggestionInput;
    public final BackupStore problemInput;
    public final TextStyle jobs;
    public final TextStyle artifacts;
    public final TextStyle reminders;
    public final TextStyle backups;
    public final TextStyle memoryFiles;
    public final TextStyle facts;
    public final TextStyle restoredRequests;
    public final TextStyle cloudState;
    public final TextStyle previewSummary;
    public final TextStyle sharedTasks;
    public final TextStyle previewEntries;
    public final TextStyle submitting;
    public final Function0 onDismiss;
    public final Function0 onTestRecognition;
    public final Function0 onExportMemory;
    public final Function0 onImportMemory;
    public final Function0 onUpdateAction;
    public final Function1 onOverlayChange;
    public final UpdateUiState update;
    public final boolean signedIn;
    public final boolean syncing;
    public final boolean overlayEnabled;

    /**
     * The parameters are positional and many share a type: three launchers, two sync strings, the
     * view model, 23 input states, 12 read-only states, five callbacks, the overlay callback, the
     * update state, and the flags signedIn, syncing and overlayEnabled. A caller that reorders
     * them silently swaps values.
     */
    public SettingsList(ActivityLauncher launcher1, ActivityLauncher launcher2, ActivityLauncher launcher3, String text1, String text2, SettingsViewModel viewModel, BackupStore state1, BackupStore state2, BackupStore state3, BackupStore state4, BackupStore state5, BackupStore state6, BackupStore state7, BackupStore state8, BackupStore state9, BackupStore state10, BackupStore state11, BackupStore state12, BackupStore state13, BackupStore state14, BackupStore state15, BackupStore state16, BackupStore state17, BackupStore state18, BackupStore state19, BackupStore state20, BackupStore state21, BackupStore state22, BackupStore state23, TextStyle style1, TextStyle style2, TextStyle style3, TextStyle style4, TextStyle style5, TextStyle style6, TextStyle style7, TextStyle style8, TextStyle style9, TextStyle style10, TextStyle style11, TextStyle style12, Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function1 callback, UpdateUiState settings, boolean flag1, boolean flag2, boolean flag3) {
        this.cloudFileLauncher = launcher1;
        this.diagnosticsLauncher = launcher2;
        this.artifactLauncher = launcher3;
        this.syncUsername = text1;
        this.syncSummary = text2;
        this.viewModel = viewModel;
        this.usernameInput = state1;
        this.passwordInput = state2;
        this.activationCodeInput = state3;
        this.cloudFileId = state4;
        this.editingName = state5;
        this.editingContent = state6;
        this.apiBaseInput = state7;
        this.apiModelInput = state8;
        this.apiKeyInput = state9;
        this.voiceReplyInput = state10;
        this.embeddingBaseInput = state11;
        this.embeddingModelInput = state12;
        this.embeddingKeyInput = state13;
        this.recognizerInput = state14;
        this.transcriptionBaseInput = state15;
        this.transcriptionModelInput = state16;
        this.transcriptionKeyInput = state17;
        this.taskPromptInput = state18;
        this.pendingArtifact = state19;
        this.backupPasswordInput = state20;
        this.previewPath = state21;
        this.suggestionInput = state22;
        this.problemInput = state23;
        this.jobs = style1;
        this.artifacts = style2;
        this.reminders = style3;
        this.backups = style4;
        this.memoryFiles = style5;
        this.facts = style6;
        this.restoredRequests = style7;
        this.cloudState = style8;
        this.previewSummary = style9;
        this.sharedTasks = style10;
        this.previewEntries = style11;
        this.submitting = style12;
        this.onDismiss = action1;
        this.onTestRecognition = action2;
        this.onExportMemory = action3;
        this.onImportMemory = action4;
        this.onUpdateAction = action5;
        this.onOverlayChange = callback;
        this.update = settings;
        this.signedIn = flag1;
        this.syncing = flag2;
        this.overlayEnabled = flag3;
    }

    /**
     * A holder that is not a q0.u0_2 throws ClassCastException here.
     */
    private static q0.u0_2 state(Object holder) {
        return (q0.u0_2) holder;
    }

    /**
     * This reads the flow's current value each time invoke runs, and a value that is not a List
     * throws ClassCastException.
     */
    private static List list(TextStyle holder) {
        return (List) ((q0.h2_2) holder).getValue();
    }

    // Wraps an item body the way the compiler does for `item { ... }`.
    private static void item(ListScope scope, int key, Object body) {
        ListScope.item(scope, new b1.j_2(key, true, body));
    }

    // A list of rows drawn by one Function4 body, with the per-index content type lambda.
    private static void items(ListScope scope, List rows, int variant, int key, Object body) {
        // The row count is fixed from rows.size() when the list is built, while the body reads the
        // rows through the list passed to it.
        scope.items(rows.size(), null, new ItemAccessor(variant, rows), new b1.j_2(key, true, body));
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope scope = (ListScope) obj;
        s5.j_2.e(scope, "$this$LazyColumn");
        SettingsViewModel vm = this.viewModel;

        // Sync account ("云端记忆"): the status summary with "立即同步", then either the sign-out
        // button or the sign-in form (username, password, optional activation code).
        ListScope.item(scope, VoiceUiComponents.cloudMemoryTitle);
        // Row 0 takes the username as the title and the summary as the subtitle. syncing goes in
        // the fifth argument, which kind 0 unboxes.
        item(scope, -1436412201, new Row(0, vm, this.syncUsername, this.syncSummary, this.syncing));
        if (this.signedIn) {
            // Each click launches a new LogoutTask on the view model's scope.
            Function0 signOut = () -> {
                c6.CoroutineRunner.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null,
                        (Function2) (s, c) -> new LogoutTask(vm, 0).invoke((CoroutineScope) s, (Continuation) c), 3);
                return kotlin.Unit.INSTANCE;
            };
            // Sign-out is disabled while a sync is running.
            item(scope, 1125384316, new Row(1, signOut, VoiceUiComponents.signOutSyncLabel, !this.syncing));
        } else {
            item(scope, 2141330467, new ApiSettingsFieldRenderer(state(this.usernameInput), 1));
            item(scope, 1708425498, new ApiSettingsFieldRenderer(state(this.passwordInput), 7));
            // The same activation-code state and variant appear in the VIP section only when
            // signed in, so exactly one copy of the field is shown either way.
            item(scope, -1839166981, new ApiSettingsFieldRenderer(state(this.activationCodeInput), 15));
            item(scope, 906531040, new BackupPreviewContent(vm, this.usernameInput, this.passwordInput, this.activationCodeInput, 4));
        }

        // Model API ("手机端模型"): base, key and model name, saved together.
        ListScope.item(scope, VoiceUiComponents.phoneModelTitle);
        item(scope, -470238577, new ApiSettingsFieldRenderer(state(this.apiBaseInput), 2));
        item(scope, -1990322352, new ApiKeySettingsItem(vm, state(this.apiKeyInput), 0));
        item(scope, 1316524143, new ApiSettingsFieldRenderer(state(this.apiModelInput), 3));
        // The states themselves are captured, and their values are read when the button is
        // clicked.
        q0.u0_2 base = state(this.apiBaseInput);
        q0.u0_2 key = state(this.apiKeyInput);
        q0.u0_2 model = state(this.apiModelInput);
        Function0 saveModel = () -> {
            String baseValue = ((String) base.getValue()).trim();
            String keyValue = ((String) key.getValue()).trim();
            String modelValue = ((String) model.getValue()).trim();
            // The trimmed values are captured before launch, so clearing the key field below does
            // not change what is saved.
            c6.CoroutineRunner.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null,
                    (Function2) (s, c) -> new ModelSettingsSync(vm, baseValue, keyValue, modelValue, (CoroutineScope) s).run((Continuation) c), 3);
            // The key field only carries a new key; an empty field keeps the stored one.
            key.setValue("");
            return kotlin.Unit.INSTANCE;
        };
        item(scope, -1218375620, new Row(3, saveModel, VoiceUiComponents.saveModelSettingsLabel, null));
        ListScope.item(scope, VoiceUiComponents.apiKeySecurityNote);

        // Memory centre ("记忆中心"): backup/import/rebuild, the memory files with the editor for
        // the opened one, then the facts with their corrections.
        ListScope.item(scope, VoiceUiComponents.memoryCenterTitle);
        ListScope.item(scope, VoiceUiComponents.memoryCenterNote);
        // Each method reference captures the Function0 now and throws at once if it is null.
        item(scope, 1567386427, new EngineOptionsContent((r5.a_2) this.onExportMemory::invoke, (r5.a_2) this.onImportMemory::invoke, vm, 3));
        ListScope.item(scope, VoiceUiComponents.noMemoryHint);
        // The memory-file list is read twice in one invoke: once for the count and once for
        // TaskList.
        items(scope, list(this.memoryFiles), 0, 1931390442, new TaskList(list(this.memoryFiles), vm, state(this.editingName), state(this.editingContent)));
        // The three editor rows are added or left out together, depending on editingName.
        if (!a6.j_2.q0((String) state(this.editingName).getValue())) {
            item(scope, -704436436, new ApiSettingsFieldRenderer(state(this.editingName), 11));
            item(scope, 1460612491, new ApiSettingsFieldRenderer(state(this.editingContent), 12));
            item(scope, -2095271546, new EngineOptionsContent(vm, state(this.editingName), state(this.editingContent), 2));
        }
        ListScope.item(scope, VoiceUiComponents.memorySourcesTitle);
        // Each items() call passes its own ItemAccessor variant, from 0 to 4.
        items(scope, list(this.facts), 1, -1010232066, new TaskCard(list(this.facts), vm, 0));

        // Account shared backups ("账号共享备份与恢复"): save/history, the backup rows, the
        // legacy password and the preview of the unlocked backup.
        ListScope.item(scope, VoiceUiComponents.sharedBackupTitle);
        ListScope.item(scope, VoiceUiComponents.sharedBackupNote);
        item(scope, 1404916935, new SyncSettingsItem(vm, this.syncing, state(this.backupPasswordInput), 0));
        item(scope, -1165585151, new ApiSettingsFieldRenderer(state(this.backupPasswordInput), 0));
        items(scope, list(this.backups), 2, 1283612869, new BackupItemContent(list(this.backups), vm, this.syncing, state(this.backupPasswordInput), state(this.previewPath)));
        item(scope, -606931549, new BackupPreviewContent(vm, this.previewSummary, this.previewEntries, this.previewPath, 3));

        // VIP cloud residence ("VIP 云端常驻"): status, mode toggle, activation, then the cloud
        // jobs, reminders and files.
        ListScope.item(scope, VoiceUiComponents.vipCloudTitle);
        ListScope.item(scope, VoiceUiComponents.cloudResidentNote);
        // cloudState is cast to q0.State, and the same instance also drives the mode toggle's
        // label below.
        item(scope, 1814060412, new SettingsItemContent((q0.State) this.cloudState, 3));
        // The toggle's label is a separate content lambda over cloudState, and the toggle is
        // disabled while syncing.
        item(scope, -1672417190, new Row(1, new DispatchTask(20, vm, this.cloudState),
                new b1.j_2(-1040432470, true, new SettingsItemContent((q0.State) this.cloudState, 0)), !this.syncing));
        if (this.signedIn) {
            item(scope, -1135207327, new ApiSettingsFieldRenderer(state(this.activationCodeInput), 15));
        }
        item(scope, 1249497745, new SyncSettingsItem(vm, this.syncing, state(this.activationCodeInput), 1));
        // Jobs and reminders get one item per entry, all with the same lambda key per kind. Each
        // entry must be a JSONObject, or the cast throws.
        for (Object job : list(this.jobs)) {
            item(scope, -1532101005, new TaskStatusItem(0, vm, (JSONObject) job));
        }
        for (Object reminder : list(this.reminders)) {
            item(scope, -1766521260, new TaskStatusItem(1, vm, (JSONObject) reminder));
        }
        for (Object artifact : list(this.artifacts)) {
            // Artifact entries are passed on without a cast.
            item(scope, 1947146606, new BackupPreviewContent(artifact, this.cloudFileLauncher, vm, this.cloudFileId, 2));
        }

        // PC tasks ("电脑任务"): the new-task field, the permission mode, the shared tasks and
        // the restored requests waiting for resubmission.
        ListScope.item(scope, VoiceUiComponents.pcTasksTitle);
        item(scope, -187322614, new ApiKeySettingsItem(vm, state(this.taskPromptInput), 2));
        // Row 2 pairs handler and label in order: ReviewAllowTask 0 with reviewEachLabel, and
        // ReviewAllowTask 1 with openByDefaultLabel.
        item(scope, 598447071, new Row(2, new ReviewAllowTask(vm, 0), VoiceUiComponents.reviewEachLabel, new ReviewAllowTask(vm, 1), VoiceUiComponents.openByDefaultLabel));
        // artifactLauncher must be a c.d_2, as diagnosticsLauncher must be further down; otherwise
        // the cast throws.
        items(scope, list(this.sharedTasks), 3, -361237207, new TaskList(list(this.sharedTasks), vm, (c.d_2) this.artifactLauncher, state(this.pendingArtifact)));
        items(scope, list(this.restoredRequests), 4, 1602815233, new TaskCard(list(this.restoredRequests), vm, 1));

        // Voice ("声音与对话"): spoken replies, the recognition engine and the recognition test.
        ListScope.item(scope, VoiceUiComponents.voiceAndChatTitle);
        item(scope, 1055862829, new ApiKeySettingsItem(vm, state(this.voiceReplyInput), 1));
        item(scope, -948725335, new EngineOptionsContent(vm, (r5.a_2) this.onTestRecognition::invoke, state(this.recognizerInput), 1));

        // Semantic retrieval and fallback recognition ("语义检索与备用识别").
        ListScope.item(scope, VoiceUiComponents.semanticSearchTitle);
        item(scope, -1592360431, new ApiSettingsFieldRenderer(state(this.embeddingBaseInput), 4));
        item(scope, 1196384746, new ApiSettingsFieldRenderer(state(this.embeddingModelInput), 5));
        item(scope, -279342869, new ApiSettingsFieldRenderer(state(this.embeddingKeyInput), 6));
        item(scope, 2005373364, new ApiSettingsFieldRenderer(state(this.transcriptionBaseInput), 8));
        item(scope, -1410117651, new ApiSettingsFieldRenderer(state(this.transcriptionModelInput), 9));
        item(scope, 312908426, new ApiSettingsFieldRenderer(state(this.transcriptionKeyInput), 10));
        // States, not values, go in: the three embedding states, then recognizerInput, then the
        // three transcription states.
        item(scope, -1883390937, new VoiceSearchItem(vm, state(this.embeddingBaseInput), state(this.embeddingModelInput), state(this.embeddingKeyInput),
                state(this.recognizerInput), state(this.transcriptionBaseInput), state(this.transcriptionModelInput), state(this.transcriptionKeyInput)));

        // Desktop overlay ("桌面悬浮").
        ListScope.item(scope, VoiceUiComponents.desktopOverlayTitle);
        item(scope, 829166236, new Row(4, this.onOverlayChange, null, this.overlayEnabled));

        // Feedback ("反馈与建议"): a suggestion and a problem report, each with its own field.
        boolean busy = (Boolean) ((q0.h2_2) this.submitting).getValue();
        ListScope.item(scope, VoiceUiComponents.feedbackTitle);
        ListScope.item(scope, VoiceUiComponents.suggestionHeading);
        item(scope, -1118101416, new ApiSettingsFieldRenderer(state(this.suggestionInput), 13));
        // Both feedback buttons use the same busy flag, so a running submission disables both,
        // whichever one started it.
        item(scope, 1384310771, new Row(1, new SettingsClickAction(vm, state(this.suggestionInput), 1),
                new b1.j_2(-1861392735, true, new SettingsItemContent((q0.State) this.submitting, 1)), !busy));
        ListScope.item(scope, VoiceUiComponents.problemReportHeading);
        item(scope, -2012650874, new ApiSettingsFieldRenderer(state(this.problemInput), 14));
        item(scope, 487758445, new Row(1, new SettingsClickAction(vm, state(this.problemInput), 2),
                new b1.j_2(1763394531, true, new SettingsItemContent((q0.State) this.submitting, 2)), !busy));

        // Diagnostics: what the package holds, and its export.
        ListScope.item(scope, VoiceUiComponents.diagnosticsNote);
        // This button is always enabled, unlike the other text buttons in this list.
        item(scope, -735040178, new Row(1, new LaunchRequestAction((c.d_2) this.diagnosticsLauncher, 3), VoiceUiComponents.exportDiagnosticsLabel, true));

        // Update ("应用更新"): the version row with the check/download/install button.
        ListScope.item(scope, VoiceUiComponents.appUpdateTitle);
        // The update row gets the UpdateUiState and the action together, through variant 5.
        item(scope, -1254420180, new ComposeContentLambda(5, this.update, this.onUpdateAction));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The small list rows that have no item class of their own: 0 the sync summary with its
     * "立即同步" button, 1 one text button (onClick, label, enabled), 2 two text buttons in a row,
     * 3 a full-width filled button, 4 the overlay switch.
     */
    static final class Row implements r5.f_2 {
        final int kind;
        final Object a;
        final Object b;
        final Object c;
        final Object d;

        /**
         * The four-argument form leaves d null. Only kinds 0 and 2 read d, so they need the
         * five-argument form.
         */
        Row(int kind, Object a, Object b, Object c) {
            this(kind, a, b, c, null);
        }

        Row(int kind, Object a, Object b, Object c, Object d) {
            this.kind = kind;
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        @Override
        public final Object c(Object obj, Object obj2, Object obj3) {
            v.c_2 itemScope = (v.c_2) obj;
            q0.Composer composer = (q0.Composer) obj2;
            int changed = (Integer) obj3;
            s5.j_2.e(itemScope, "$this$item");
            // The second argument is false only when bits 0 and 4 equal 16. For example, it is
            // false for changed 16 but not for 0 or 17.
            if (!composer.O(changed & 1, (changed & 0x11) != 16)) {
                composer.R();
                return kotlin.Unit.INSTANCE;
            }
            switch (this.kind) {
                case 0: {
                    SettingsViewModel vm = (SettingsViewModel) this.a;
                    String title = (String) this.b;
                    // A null d throws here on unboxing.
                    boolean syncing = (Boolean) this.d;
                    MemoryScreensKt.TitleWithSubtitle(title, (String) this.c,
                            b1.p_2.d(-1588154283, new EffectLambda(vm, syncing), composer), composer, 0);
                    break;
                }
                case 1: {
                    // For kind 1, c must be a non-null Boolean.
                    boolean enabled = (Boolean) this.c;
                    g1_2.d(this.a, null, enabled, null, null, null, this.b, composer, 805306368, 506);
                    break;
                }
                case 2: {
                    t.s0_2 rowPolicy = t.r0_2.a(t.i_2.g(8), h1.b_2.m, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    q0.h1_2 locals = composer.l();
                    h1.p_2 rowModifier = h1.a_2.c(h1.m_2.a, composer);
                    h2.g_2.b.getClass();
                    h2.a0_2 nodeFactory = h2.f_2.b;
                    composer.Z();
                    // This creates the row node or reuses the existing one, and the writes below
                    // apply in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    q0.p_2.w(rowPolicy, composer, h2.f_2.e);
                    q0.p_2.w(locals, composer, h2.f_2.d);
                    q0.p_2.w(compositeKey, composer, h2.f_2.f);
                    q0.p_2.s(composer, h2.f_2.g);
                    q0.p_2.w(rowModifier, composer, h2.f_2.c);
                    g1_2.d(this.a, null, false, null, null, null, this.b, composer, 805306368, 510);
                    g1_2.d(this.c, null, false, null, null, null, this.d, composer, 805306368, 510);
                    // This closes the row node, so both buttons must be emitted before it.
                    composer.p(true);
                    break;
                }
                case 3:
                    g1_2.b(this.a, t.v0.c(h1.m_2.a, 1.0F), false, null, null, null, null, null, this.b, composer, 805306416, 508);
                    break;
                default:
                    ((Function2) new EffectLambda((Function1) this.a, (Boolean) this.c)).invoke(composer, 0);
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
