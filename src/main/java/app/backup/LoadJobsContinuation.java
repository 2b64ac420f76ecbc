/*
 * Resumption state for SettingsViewModel.loadJobs. Method p keeps the resumed value in result,
 * flags label, and calls loadJobs again with this same object.
 */
package app.backup;

public final class LoadJobsContinuation extends k5.c_2 {
    public int label;
    public Object result;
    public final SettingsViewModel owner;

    public LoadJobsContinuation(SettingsViewModel viewModel, k5.c_2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object p(Object threadRecord) {
        this.result = threadRecord;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.loadJobs(this);
    }
}
