/*
 * Supplier that saves an edited memory entry. It takes the entry's "id" from the JSON object,
 * reads the current text from the store and launches a MemorySyncTask through the view model with
 * both, passing 1 as the last argument.
 */
package app.settings;

import app.backup.MemorySyncTask;
import app.backup.SettingsViewModel;
import kotlin.Unit;
import org.json.JSONObject;
import q0.BackupStore;
import r5.Supplier;
import kotlin.jvm.internal.Intrinsics;

public final class CorrectMemoryTask implements Supplier {
    public final SettingsViewModel viewModel;
    public final JSONObject json;
    public final BackupStore textState;

    public CorrectMemoryTask(SettingsViewModel viewModel, JSONObject json, BackupStore textState) {
        this.viewModel = viewModel;
        this.json = json;
        this.textState = textState;
    }

    @Override // r5.Supplier
    public final Object get() {
        // optString returns an empty string instead of throwing when "id" is absent. Case 0 of
        // Http2ReaderTask uses getString, which throws instead.
        String item = this.json.optString("id");
        Intrinsics.checkNotNullExpressionValue(item, "optString(...)");
        // The text is read when clicked, so the current edit is saved, not the value at
        // construction.
        String input = (String) this.textState.getValue();
        SettingsViewModel viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.launchTask(new MemorySyncTask(viewModel, item, input, null, 1));
        return Unit.INSTANCE;
    }
}
