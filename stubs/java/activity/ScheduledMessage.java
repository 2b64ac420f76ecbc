// Stand-in for the delayed-resume Runnable of kotlinx.coroutines.android.HandlerContext under an invented name: shape only.
package activity;

public interface ScheduledMessage extends Runnable {
}
