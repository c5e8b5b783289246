/*
 * Wraps the library's StartIntentSenderForResult. createIntent remembers the pair's first element
 * in pending and delegates building the intent. parseResult later attaches that element to the
 * result data. pending is a single field, so it always holds the item of the latest launch.
 */
package app.result;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.IntentSenderRequest;

import app.util.AppUtils;

import java.io.Serializable;

// Shows the system's consent for changing a media file (the request of the pair) and gives back the result
// with the item it was asked for (the first of the pair) in its data.
public final class ResultContract<T> extends ActivityResultContract<Pair<T, IntentSenderRequest>, ActivityResult> {
    public final ActivityResultContracts.StartIntentSenderForResult sender = new ActivityResultContracts.StartIntentSenderForResult();
    /**
     * Set on each launch and read when the result comes back; parseResult never clears it.
     */
    public T pending;

    @Override
    public final Intent createIntent(Context context, Pair<T, IntentSenderRequest> input) {
        pending = input.first;
        return sender.createIntent(context, input.second);
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        // A null result intent is swapped for an empty one so the extra can still be attached.
        Intent data = intent == null ? new Intent() : intent;
        // Items that are not Serializable are left out, and the result then carries only the
        // returned data.
        if (pending instanceof Serializable) {
            data.putExtra(AppUtils.decodeBase64Utf8(""), (Serializable) pending);
        }
        return new ActivityResult(resultCode, data);
    }
}
