// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (invented name): shape only.
package p2;

public interface SettingWriter {
    void set(Object key, Object value);
}
