// Stand-in for a library callback target of an R8-merged lambda (ApiClient kind 1) under an invented name: shape only.
package app.coroutine;

public class SessionRecorder {
    public void record(Object value) {
    }
}
