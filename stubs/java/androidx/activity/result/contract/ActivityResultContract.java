// Stand-in for androidx.activity.result.contract.ActivityResultContract: how an input becomes an Intent, and a result an output.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    /** Intent action that makes the launcher ask for permissions (EXTRA_PERMISSIONS) instead of starting an activity. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    /** Intent action that makes the launcher start the IntentSenderRequest in EXTRA_INTENT_SENDER_REQUEST. */
    public static final String ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
    public static final String EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST";

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /** A result known without starting anything (e.g. a permission already granted), or null. */
    public O getSynchronousResult(Context context, I input) {
        // Gives the output itself, not androidx's SynchronousResult wrapper, so null means none
        // and a null output cannot be returned early.
        return null;
    }
}
