/*
 * Works as a coroutine state machine written out by hand. execute is both the entry point and the
 * resume target, and label records which suspending call it is waiting on: getAll, post or delete.
 * A suspending call returns COROUTINE_SUSPENDED to unwind, and later invokeSuspend re-enters
 * execute with the result, which falls through the switch to the next step. The list of events is
 * kept in the continuation between steps, so the list that was sent is the one deleted.
 */
package upload;

import static app.util.AppUtils.decodeBase64Utf8;

import androidx.fragment.app.o_2;

import analytics.event.DeviceInfoReporter;
import app.config.AppSettings;
import app.http.HttpManager;
import app.util.AppConstants;
import cache.AdEntry;
import cache.CacheDao;
import com.mivinia.highspeed.park.event.room.EventDatabase;
import continuation.SuspendContinuation;
import coroutineimpl.BaseContinuation;
import intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;

/** One request to send the stored analytics events: reads them from the event database, posts them to the app's
 *  server as FeedbackManager posts, and deletes the events sent once the post succeeds; on a failure they stay. */
public final class UploadTask {

    public Object execute(SuspendContinuation<?> continuation) {
        // Holds state across suspensions: result is the last call's outcome, label the step to
        // resume at, and events the list read in case 1 and deleted in case 2.
        final class ExecuteContinuation extends BaseContinuation {
            public Object result;
            public int label;
            public List<AdEntry> events;

            public ExecuteContinuation(SuspendContinuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The top bit marks a resume, so execute reuses this frame instead of wrapping it;
                // the step number stays in the low bits.
                label |= 0x80000000;
                return UploadTask.this.execute(this);
            }
        }
        try {
            ExecuteContinuation cont;
            // A frame with the resume bit set came from invokeSuspend, and clearing the bit
            // recovers the step, e.g. 0x80000001 becomes 1. Any other continuation belongs to the
            // caller, so a new frame is made that completes into it.
            if (continuation instanceof ExecuteContinuation && (((ExecuteContinuation) continuation).label & 0x80000000) != 0) {
                cont = (ExecuteContinuation) continuation;
                cont.label -= 0x80000000;
            } else {
                cont = new ExecuteContinuation(continuation);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Looked up on every entry, including each resume, so the DAO need not live in the
            // frame.
            CacheDao dao = EventDatabase.lazyInstance.getValue().eventDao();
            switch (cont.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    // The label is advanced before the call so that a resume lands on case 1. When
                    // the call returns without suspending, control falls through with its result
                    // instead.
                    cont.label = 1;
                    result = dao.getAll(cont);
                    if (result == suspended) {
                        return suspended;
                    }
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    cont.events = (List<AdEntry>) result;
                    // With nothing stored, there is neither a request nor a delete.
                    if (cont.events.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    // One JSON object per event, carrying all ten of its fields under fixed keys.
                    JSONArray array = new JSONArray();
                    for (AdEntry event : cont.events) {
                        array.put(new JSONObject().put(decodeBase64Utf8(""), event.placement)
                                .put(decodeBase64Utf8(""), event.creativeId).put(decodeBase64Utf8(""), event.adSource)
                                .put(decodeBase64Utf8(""), event.timestamp).put(decodeBase64Utf8(""), event.payload)
                                .put(decodeBase64Utf8(""), event.price).put(decodeBase64Utf8(""), event.currency)
                                .put(decodeBase64Utf8(""), event.region).put(decodeBase64Utf8(""), event.extra)
                                .put(decodeBase64Utf8(""), event.note));
                    }
                    // Starts from the configured server, or the default when none is stored, then
                    // appends the version code and the current time in milliseconds.
                    String url = o_2.c(AppSettings.readStringOrDefault(AppConstants.SERVER_KEY, AppConstants.DEFAULT_SERVER)).append(decodeBase64Utf8("")).append(AppConstants.VERSION_CODE).append(decodeBase64Utf8("")).append(System.currentTimeMillis()).toString();
                    cont.label = 2;
                    // Sends the array as text with DeviceInfoReporter's token; a resume continues
                    // at case 2.
                    result = HttpManager.shared.post(url, array.toString(), DeviceInfoReporter.tokenSource.get(), cont);
                    if (result == suspended) {
                        return suspended;
                    }
                case 2:
                    kotlin.ResultKt.throwOnFailure(result);
                    // A failed post leaves the events in the database, where the next execute
                    // reads them again.
                    if (!((HttpManager.PostResult) result).success) {
                        return Unit.INSTANCE;
                    }
                    cont.label = 3;
                    // Deletes exactly the list that was sent, so events stored after the read are
                    // kept.
                    if (dao.delete(cont.events, cont) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                // Reached only on a resume after delete suspended, where the only thing left is to
                // surface a failure.
                case 3:
                    kotlin.ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    // A label outside 0 to 3 means the frame was resumed in a state this machine
                    // never sets.
                    throw new IllegalStateException(decodeBase64Utf8(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
