// Stand-in (shape only) for androidx.activity.result.ActivityResult as a parcel in the pending-results bundle, under an invented name.
package app.result;

import android.content.Intent;

public class ResultData extends e.b_2 {
    public ResultData(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
