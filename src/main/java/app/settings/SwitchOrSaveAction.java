/*
 * Each call works through one shared state holder whose content type depends on variant: a Boolean
 * for 0, a String id for 1, and an e5.g_2 pair otherwise. Variant 1 and the default branch reset
 * the holder after every call, so a job only starts with a value stored since the previous call.
 */
package app.settings;

import android.net.Uri;

import app.account.AccountSettings;
import app.backup.MemorySyncTask;
import app.backup.SettingsViewModel;
import app.backup.TaskFileDownloader;

/**
 * One callback type serves three actions chosen by variant: 0 stores the voice-reply switch, 1 starts a
 * memory sync for a stored task id, and any other value downloads a stored task artifact.
 */
public final class SwitchOrSaveAction implements r5.c_2 {
    public final int variant;
    public final q0.u0_2 state;
    public final SettingsViewModel viewModel;

    /**
     * Arguments come in a different order from the fields: view model, then state holder, then
     * variant.
     */
    public SwitchOrSaveAction(SettingsViewModel settingsViewModel, q0.u0_2 backupStore, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
        this.state = backupStore;
    }

    @Override
    public final Object g(Object value) {
        int i = this.variant;
        q0.u0_2 backupStore = this.state;
        switch (i) {
            case 0:
                Boolean checked = (Boolean) value;
                boolean booleanValue = checked.booleanValue();
                backupStore.setValue(checked);
                // The setting is written under AccountSettings.properties[9], so this write
                // depends on that array's element order.
                this.viewModel.repository.settings.voiceReplyEnabled.setValue(AccountSettings.properties[9], booleanValue);
                break;
            case 1:
                Uri uri = (Uri) value;
                // No sync starts when the Uri is null or a6.j_2.q0 returns true for the stored id.
                // In both cases the id is still cleared below.
                if (uri != null && !a6.j_2.q0((String) backupStore.getValue())) {
                    String taskId = (String) backupStore.getValue();
                    SettingsViewModel settingsViewModel = this.viewModel;
                    settingsViewModel.getClass();
                    s5.j_2.e(taskId, "id");
                    settingsViewModel.launchTask(new MemorySyncTask(settingsViewModel, taskId, uri, null, 3));
                }
                backupStore.setValue("");
                break;
            default:
                Uri targetUri = (Uri) value;
                // The holder is read before the Uri is checked. A value that is not an e5.g_2
                // throws ClassCastException here.
                e5.g_2 pair = (e5.g_2) backupStore.getValue();
                if (targetUri != null && pair != null) {
                    // Component d of the pair is the task id and component e the artifact id.
                    String taskId2 = (String) pair.d;
                    String artifactId = (String) pair.e;
                    SettingsViewModel taskViewModel = this.viewModel;
                    taskViewModel.getClass();
                    s5.j_2.e(taskId2, "taskId");
                    s5.j_2.e(artifactId, "artifactId");
                    c6.z_2.s(androidx.lifecycle.p0_2.g(taskViewModel), null, new TaskFileDownloader(taskViewModel, taskId2, artifactId, targetUri, null), 3);
                }
                backupStore.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
