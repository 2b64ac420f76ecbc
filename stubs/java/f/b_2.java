// Stand-in for three ActivityResultContracts R8 merged under one obfuscated name: 0 OpenDocument, 1 RequestPermission, 2 StartActivityForResult; hands on to the real ones.
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class b_2 extends ActivityResultContract<Object, Object> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return new ActivityResultContracts.OpenDocument().createIntent(context, (String[]) input);
            case 1:
                return new ActivityResultContracts.RequestPermission().createIntent(context, (String) input);
            default:
                return new ActivityResultContracts.StartActivityForResult().createIntent(context, (Intent) input);
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 0:
                return new ActivityResultContracts.OpenDocument().parseResult(resultCode, intent);
            case 1:
                return new ActivityResultContracts.RequestPermission().parseResult(resultCode, intent);
            default:
                // The real ActivityResult is final; callers cast to e.b_2.
                return new e.b_2(resultCode, intent);
        }
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        SynchronousResult<?> result;
        switch (kind) {
            case 0:
                result = new ActivityResultContracts.OpenDocument().getSynchronousResult(context, (String[]) input);
                break;
            case 1:
                // Already granted: answered at once without starting a request.
                result = new ActivityResultContracts.RequestPermission().getSynchronousResult(context, (String) input);
                break;
            default:
                result = null;
        }
        return result == null ? null : new SynchronousResult<Object>(result.getValue());
    }
}
