// Stand-in (shape only) for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under an invented name, with the tree's signatures.
package profile;

public interface DiagnosticsCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, Object data);
}
