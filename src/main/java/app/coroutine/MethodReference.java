package app.coroutine;

import app.backup.SettingsViewModel;

/**
 * Bound reference to a no-argument SettingsViewModel method, used as a button's onClick. The last
 * constructor argument picks the method: 10 = restoreBackup, 14 = syncNow.
 */
public final class MethodReference extends s5.h_2 implements functions.Supplier {
    public final int id;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        SettingsViewModel viewModel = (SettingsViewModel) receiver;
        switch (id) {
            case 10:
                viewModel.restoreBackup();
                break;
            case 14:
                viewModel.syncNow();
                break;
            default:
                throw new IllegalStateException("unknown method reference " + id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
