/*
 * Supplier that launches a TaskApprovalCoroutine for one shared task in the settings view model's
 * coroutine scope and then returns Unit. The variant fixed at construction decides the last int
 * passed to the coroutine.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;
import app.account.SharedTask;
import app.backup.SettingsViewModel;
import app.backup.TaskApprovalCoroutine;
import c6.CoroutineRunner;
import kotlin.Unit;
import r5.Supplier;

public final class CancelApproveTask implements Supplier {
    public final int variant;
    public final SettingsViewModel viewModel;
    public final SharedTask item;

    public CancelApproveTask(SettingsViewModel settingsViewModel, SharedTask sharedTask, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel;
        this.item = sharedTask;
    }

    @Override // r5.Supplier
    public final Object get() {
        // Variant 0 passes 1 as the coroutine's last argument. Every other variant, not only 1,
        // passes 0.
        switch (this.variant) {
            case 0:
                SettingsViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // The coroutine is bound to the scope from ViewModelKt.getViewModelScope, so it
                // belongs to the view model rather than to this supplier.
                CoroutineRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, new TaskApprovalCoroutine(viewModel, this.item, null, 1), 3);
                break;
            default:
                SettingsViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                CoroutineRunner.launch(ViewModelKt.getViewModelScope(viewModel2), null, new TaskApprovalCoroutine(viewModel2, this.item, null, 0), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
