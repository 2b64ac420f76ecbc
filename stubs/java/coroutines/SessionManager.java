// Stand-in for kotlinx.coroutines.Job under an invented name: extends the real one.
package coroutines;

public interface SessionManager extends kotlinx.coroutines.Job {
}
