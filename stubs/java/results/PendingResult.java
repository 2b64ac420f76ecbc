// Stand-in (shape only) for androidx.activity.result.ActivityResult as a parcel in the pending-results bundle, under an invented name (same concept as app.result.ResultData).
package results;

import android.content.Intent;

public class PendingResult extends app.result.ResultData {
    public PendingResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
