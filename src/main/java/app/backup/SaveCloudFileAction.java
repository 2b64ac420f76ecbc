package app.backup;

import activity.ActivityLauncher;

import org.json.JSONObject;

import runtime.BackupStore;

/**
 * The "open" button of a cloud file row: remembers the file's id, then opens the save-as picker
 * with its name. The picker's result (SwitchOrSaveAction 1) downloads the file with that id to the
 * chosen place.
 */
public final class SaveCloudFileAction implements functions.Supplier {
    public final JSONObject artifact;
    public final ActivityLauncher launcher;
    public final BackupStore store;
    public final int kind;

    public SaveCloudFileAction(JSONObject artifact, ActivityLauncher launcher, BackupStore store, int kind) {
        this.artifact = artifact;
        this.launcher = launcher;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            // The id is stored before launching, so it is set when the picker reports back.
            store.setValue(artifact.getString("id"));
            // If "name" is missing, the id has already been stored but the picker never opens.
            launcher.launch(artifact.getString("name"));
        } catch (org.json.JSONException exception) {
            // JSONException is checked, so a row without a string "id" or "name" fails here as an
            // unchecked exception.
            throw new IllegalStateException(exception);
        }
        return kotlin.Unit.INSTANCE;
    }
}
