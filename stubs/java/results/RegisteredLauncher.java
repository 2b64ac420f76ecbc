// Stand-in (shape only) for the ActivityResultLauncher that ActivityResultRegistry.register returns, under an invented name (same concept as app.result.RegisteredLauncher).
package results;

public class RegisteredLauncher extends app.result.RegisteredLauncher {
    public final Object contract;

    public RegisteredLauncher(activity.ResultRegistry registry, String key, utils.SequenceUtils contract) {
        super(registry, key);
        this.contract = contract;
    }
}
