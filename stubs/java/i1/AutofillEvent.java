// Stand-in for androidx.compose.ui.autofill.AutofillValue (wraps the platform value; invented name): shape only.
package i1;

public class AutofillEvent {
    public final android.view.autofill.AutofillValue value;

    public AutofillEvent(android.view.autofill.AutofillValue value) {
        this.value = value;
    }
}
