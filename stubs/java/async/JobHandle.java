// Stand-in for kotlinx.coroutines.CompletableJob (the SupervisorJob type) under an invented name: extends the real one.
package async;

public interface JobHandle extends kotlinx.coroutines.CompletableJob {
}
