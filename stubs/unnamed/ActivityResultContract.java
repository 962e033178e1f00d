package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stands in for androidx.activity.result.contract.ActivityResultContract: how to ask for a result
 * (the intent to launch) and how to read the answer.
 */
public abstract class ActivityResultContract {
    /** The action of an intent that asks for permissions rather than starting an activity. */
    public static final String ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);
}
