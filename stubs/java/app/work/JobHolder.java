// Stand-in for a Compose-internal holder of a cancellation token under an invented name: shape only.
package app.work;

public class JobHolder {
    public app.job.CancelFlag token;
}
