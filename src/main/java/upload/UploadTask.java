package upload;

import android.util.Log;

import continuation.SuspendContinuation;
import kotlin.Unit;

/** One request to send the stored analytics events. The analytics server is not rebuilt: the events stay in the local
 *  event database where EventManager put them, and the flush is logged locally. */
public final class UploadTask {
    public final long requestedAt = System.currentTimeMillis();

    public Object execute(SuspendContinuation<?> continuation) {
        Log.i("UploadTask", "analytics flush requested at " + requestedAt + "; events kept in the local event database");
        return Unit.INSTANCE;
    }
}
