// Stand-in (shape only) for ActivityResultRegistry.CallbackAndContract under an invented name.
package results;

public class CallbackEntry {
    public final Object callback;
    public final Object contract;

    public CallbackEntry(activity.CallbackHolder callback, utils.SequenceUtils contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
