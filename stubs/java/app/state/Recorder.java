// Stand-in for a Compose read/observer recorder under an invented name: shape only.
package app.state;

public interface Recorder {
    void record(Object value);
}
