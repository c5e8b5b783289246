// Stand-in for androidx.activity.result.contract.ActivityResultContracts (the contracts the app's own contracts build on).
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Starts the given Intent; the output is an ActivityResult. */
    public static class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

    /** Starts an IntentSenderRequest; the output is an ActivityResult. */
    public static class StartIntentSenderForResult extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
        @Override
        public Intent createIntent(Context context, IntentSenderRequest input) {
            // Puts the sender and its fill-in and flags into separate extras, which
            // ComponentActivity.launchForResult reads back. androidx puts the whole request into
            // one extra.
            return new Intent(ACTION_INTENT_SENDER_REQUEST).putExtra(EXTRA_INTENT_SENDER_REQUEST, input.getIntentSender())
                    .putExtra("fillIn", input.getFillInIntent()).putExtra("flagsMask", input.getFlagsMask())
                    .putExtra("flagsValues", input.getFlagsValues());
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

    /** Asks for one permission; the output is Boolean granted. */
    public static class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{input});
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return false;
            }
            int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public Boolean getSynchronousResult(Context context, String input) {
            return context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : null;
        }
    }
}
