// Stand-in for a library state holding a pending task (SwitchLambda default kind) under an invented name: shape only.
package transfer;

public class TransferState {
    public async.CompletableTask pendingTask;
}
