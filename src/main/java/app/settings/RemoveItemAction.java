/*
 * Reads the "id" string from a captured JSON payload and passes the view model a SyncActionSuspend
 * for that id through launchAction. The final argument is 1 when kind is 0 and 3 otherwise. Any
 * failure is rethrown as is through sneakyThrow, so a checked JSONException can leave Function0's
 * invoke without being declared.
 */
package app.settings;

import app.backup.SettingsViewModel;
import app.backup.SyncActionSuspend;
import kotlin.Unit;
import org.json.JSONObject;
import r5.Function0;

public final class RemoveItemAction implements Function0 {
    /**
     * Only 0 selects variant 1; every other value selects variant 3.
     */
    public final int kind;
    public final SettingsViewModel viewModel;
    public final JSONObject payload;

    public RemoveItemAction(int kind, SettingsViewModel viewModel, JSONObject payload) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    // getString throws when "id" is absent, so nothing is launched for such a
                    // payload.
                    var id = payload.getString("id");
                    var receiver = this.viewModel;
                    receiver.launchAction(new SyncActionSuspend(receiver, id, null, 1));
                    break;
                }
                default: {
                    var id = payload.getString("id");
                    var receiver = this.viewModel;
                    receiver.launchAction(new SyncActionSuspend(receiver, id, null, 3));
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // sneakyThrow always throws; the throw keyword here only gives the compiler a
            // terminating statement.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
