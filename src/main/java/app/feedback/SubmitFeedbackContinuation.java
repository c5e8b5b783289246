/*
 * A coroutine state machine that sends feedback text to the server. In its first step it wraps the
 * content in a JSON object, builds a URL from the stored server address, the version code and the
 * current time, and posts it with the device token through HttpManager. label records the step, so
 * a resumed call only checks the post result. invoke makes a fresh copy bound to the same manager
 * and content and runs it.
 */
package app.feedback;

import androidx.fragment.app.o_2;

import analytics.event.DeviceInfoReporter;

import app.config.AppSettings;
import app.http.HttpManager;
import app.util.AppConstants;
import app.util.AppUtils;

import kotlin.Unit;

import lambda.DebugMetadata;
import lambda.SuspendLambda;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

import coroutine.CoroutineScope;

@DebugMetadata(c = "com.mivinia.highspeed.park.event.feedback.FeedbackManager$submit$1", f = "FeedbackManager.kt", l = 30, m = "invokeSuspend")
public final class SubmitFeedbackContinuation extends SuspendLambda implements Function2 {
    public final String $content;
    /**
     * 0 before the post and 1 after it has been issued; any other value is rejected with
     * IllegalStateException.
     */
    public int label;
    public final FeedbackManager this$0;

    public SubmitFeedbackContinuation(FeedbackManager feedbackManager, String content, continuation.SuspendContinuation<? super SubmitFeedbackContinuation> completion) {
        super(completion);
        this.this$0 = feedbackManager;
        this.$content = content;
    }

    @Override
    public final continuation.SuspendContinuation<Unit> create(Object value, continuation.SuspendContinuation<?> completion) {
        // Each create returns a new instance, so one submission never shares its label with
        // another.
        return (continuation.SuspendContinuation<Unit>) (continuation.SuspendContinuation) new SubmitFeedbackContinuation(this.this$0, this.$content, (continuation.SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((SubmitFeedbackContinuation) (Object) create((CoroutineScope) coroutineScope, (continuation.SuspendContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object coroutine_suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                String payload = new JSONObject().put(AppUtils.decodeBase64Utf8(""), this.$content).toString();
                // Uses the default server when no address is stored.
                String server = AppSettings.readStringOrDefault(AppConstants.SERVER_KEY, AppConstants.DEFAULT_SERVER);
                long currentTimeMillis = System.currentTimeMillis();
                String url = o_2.c(server).append(AppUtils.decodeBase64Utf8("")).append(AppConstants.VERSION_CODE).append(AppUtils.decodeBase64Utf8("")).append(currentTimeMillis).toString();
                String deviceToken = DeviceInfoReporter.tokenSource.get();
                // Set before the call, so when post suspends, the resumed call takes the label-1
                // branch instead of posting again.
                this.label = 1;
                // If post finishes without suspending, its result is dropped and Unit is returned
                // at once. If it suspends, this method runs again later with the outcome.
                if (HttpManager.shared.post(url, payload, deviceToken, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            }
            if (i != 1) {
                throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
            }
            // Throws a failure passed in on resume, so a failed post reaches the caller's
            // continuation.
            kotlin.ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged and the
        // method never returns normally.
        throw (T) thrown;
    }
}
