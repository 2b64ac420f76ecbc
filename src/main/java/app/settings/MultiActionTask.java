/*
 * Supplier that runs one of three settings actions, picked by the constructor that built it. The
 * first unlocks a backup with the password typed into a store. The second records a shared task
 * and item pair, then calls a launcher with the item's name. The third records a memory file's
 * name and loads the file's text into a second store. All three constructors put their arguments
 * into the same untyped fields but in different roles, so get casts them per variant. Checked
 * exceptions such as JSONException leave get unwrapped through sneakyThrow.
 */
package app.settings;

import app.backup.SettingsViewModel;
import app.backup.UnlockBackupTask;
import app.memory.MemoryFileInfo;
import app.account.SharedTask;
import c.ActivityLauncher;
import kotlin.Unit;
import e5.Pair;
import q0.BackupStore;
import r5.Supplier;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import app.coroutine.ConfigHelper;
import app.memory.MemoryStore;

public final class MultiActionTask implements Supplier {
    public final int variant;
    public final Object source;
    public final Object input;
    public final BackupStore inputStore;
    public final Object output;

    public MultiActionTask(SettingsViewModel settingsViewModel, String str, BackupStore backupStore, BackupStore backupStore2) {
        this.variant = 0;
        this.source = settingsViewModel;
        this.input = str;
        this.inputStore = backupStore;
        this.output = backupStore2;
    }

    /**
     * Here output holds the launcher rather than a store, and inputStore receives the selection
     * pair.
     */
    public MultiActionTask(SharedTask sharedTask, JSONObject request, ActivityLauncher launcher, BackupStore selectionStore) {
        this.variant = 1;
        this.source = sharedTask;
        this.input = request;
        this.output = launcher;
        this.inputStore = selectionStore;
    }

    /**
     * In this constructor, inputStore receives the file name and output receives the file's
     * content.
     */
    public MultiActionTask(MemoryFileInfo entry, SettingsViewModel settingsViewModel, BackupStore nameStore, BackupStore contentStore) {
        this.variant = 2;
        this.input = entry;
        this.source = settingsViewModel;
        this.inputStore = nameStore;
        this.output = contentStore;
    }

    @Override // r5.Supplier
    public final Object get() {
        try {
            int variant = this.variant;
            Unit emptyResult = Unit.INSTANCE;
            Object source = this.source;
            Object output = this.output;
            Object input = this.input;
            BackupStore inputStore = this.inputStore;
            switch (variant) {
                case 0:
                    SettingsViewModel viewModel = (SettingsViewModel) source;
                    String backupId = (String) input;
                    // Throws right away on a null backup id, before any task is launched.
                    Intrinsics.checkNotNull(backupId);
                    // The password is read when get runs. If the store holds null,
                    // checkNotNullParameter throws before any task is launched.
                    String password = (String) inputStore.getValue();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(password, "password");
                    viewModel.launchTask(new UnlockBackupTask(viewModel, backupId, password, null));
                    // The two stores are cleared only after the unlock task has been handed to the
                    // view model. After that, the typed password no longer sits in either store.
                    inputStore.setValue("");
                    ((BackupStore) output).setValue("");
                    break;
                case 1:
                    String sessionId = ((SharedTask) source).id;
                    JSONObject request = (JSONObject) input;
                    String item = request.getString("id");
                    String launchSessionCoroutine = sessionId;
                    Pair pair = new Pair(launchSessionCoroutine, item);
                    // The pair is stored before the name is read. If getString("name") then
                    // throws, the pair stays set even though the launcher is never called.
                    inputStore.setValue(pair);
                    ActivityLauncher launcher = (ActivityLauncher) output;
                    String string = request.getString("name");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    launcher.launch(string);
                    break;
                default:
                    String item2 = ((MemoryFileInfo) input).name;
                    inputStore.setValue(item2);
                    BackupStore contentStore = (BackupStore) output;
                    SettingsViewModel viewModel2 = (SettingsViewModel) source;
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(item2, "name");
                    // The memory store is used directly rather than through a view-model task, so
                    // the file is read synchronously within get, on whichever thread calls it.
                    MemoryStore memoryStore = viewModel2.container.memoryStore;
                    memoryStore.getClass();
                    // Only names in the store's memory files may be read; any other name throws and
                    // leaves contentStore unchanged, though nameStore already holds the name.
                    if (!((List) memoryStore.memoryFiles).contains(item2)) {
                        throw new IllegalArgumentException("不允许读取该文件");
                    }
                    // The file is resolved under the account directory from the workspace, and its
                    // whole text goes into contentStore. For example, the name "a.md" reads the
                    // file a.md in that directory.
                    contentStore.setValue(MemoryStore.readText(new File(((ConfigHelper) memoryStore.workspace).getAccountDir(), item2)));
                    break;
            }
            return emptyResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
