/*
 * Sends a POST with a UTF-8 JSON body and one header through a single shared HTTP client, built
 * with three 30-second timeouts and with connection retry turned off. post is a coroutine state
 * machine. State 0 checks the URL prefix, builds the request and hands a PostRequestFunction to
 * withContext on the IO dispatcher, suspending if needed. State 1 resumes with the response. The
 * response is wrapped in PostResult, where success means status 200–299; a URL without the
 * required prefix, or any thrown error, gives PostResult(false, null).
 */
package app.http;

import app.ads.HashUtils;
import app.util.AppUtils;
import coroutines.Builders;
import calls.ClientCall;
import kotlin.jvm.internal.Intrinsics;
import continuation.SuspendContinuation;
import coroutineimpl.BaseContinuation;
import lambda.DebugMetadata;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.TimeUnit;
import net.ByteBody;
import net.HttpClient;
import net.HttpRequest;
import net.HttpResponse;
import net.ResponseContent;
import coroutines.Dispatchers;
import intrinsics.CoroutineSingletons;
import text.StringUtils;
import threading.TimeUtils;
import kotlin.text.Charsets;

public final class HttpManager {
    public final HttpClient client;
    /**
     * Set from InstanceHolder.INSTANCE when this class initializes, so every caller of shared uses
     * the one client configured by the constructor.
     */
    public static final HttpManager shared;
    static {
        shared = InstanceHolder.INSTANCE;
    }

    public  HttpManager() {
        HttpClient.Builder builder = new HttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, AppUtils.decodeBase64Utf8(""));
        builder.connectTimeoutMillis = TimeUtils.checkDuration(AppUtils.decodeBase64Utf8(""), 30L, timeUnit);
        AppUtils.decodeBase64Utf8("");
        builder.readTimeoutMillis = TimeUtils.checkDuration(AppUtils.decodeBase64Utf8(""), 30L, timeUnit);
        AppUtils.decodeBase64Utf8("");
        builder.writeTimeoutMillis = TimeUtils.checkDuration(AppUtils.decodeBase64Utf8(""), 30L, timeUnit);
        // With retry disabled, a failed connection ends the call, and post reports
        // PostResult(false, null) instead of resending the body.
        builder.retryOnConnectionFailure = false;
        client = new HttpClient(builder);
    }

    /**
     * Returns either COROUTINE_SUSPENDED or a PostResult. When resumed, the PostContinuation calls
     * back in with null arguments, which state 1 never reads.
     */
    public final Object post(String url, String json, String headerValue, SuspendContinuation<? super PostResult> continuation) {
    CoroutineSingletons coroutineState;

    @DebugMetadata(c = "com.mivinia.highspeed.park.event.util.HttpManager", f = "HttpManager.kt", l = 42, m = "post")
    final class PostContinuation extends BaseContinuation {
        public Object result;
        public int label;

        public PostContinuation(SuspendContinuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object arg) {
            this.result = arg;
            // Setting the top bit marks this as a resume, so the check below reuses this
            // continuation instead of wrapping it again.
            this.label |= 0x80000000;
            return HttpManager.this.post(null, null, null, this);
        }
    }

    // Reuse the continuation when resuming, clearing its resume flag
    PostContinuation postContinuation;
    // A freshly created continuation has label 0, so a first call always enters state 0. A resumed
    // one has the flag removed, leaving label 1.
    if (continuation instanceof PostContinuation && (((PostContinuation) continuation).label & 0x80000000) != 0) {
        postContinuation = (PostContinuation) continuation;
        postContinuation.label -= 0x80000000;
    } else {
        postContinuation = new PostContinuation(continuation);
    }

    Object result = postContinuation.result;
    coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (postContinuation.label) {
        case 0:
            kotlin.ResultKt.throwOnFailure(result);

            // The match is case-sensitive (ignoreCase false), and the URL is rejected before any
            // request object is built.
            boolean hasPrefix = StringUtils.startsWith(url, AppUtils.decodeBase64Utf8(""), false);
            if (!hasPrefix) {
                return new PostResult(false, null);
            }

            Intrinsics.checkNotNullParameter(json, AppUtils.decodeBase64Utf8(""));
                byte[] jsonBytes = json.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(jsonBytes, AppUtils.decodeBase64Utf8(""));
                int length = jsonBytes.length;
                AppUtils.decodeBase64Utf8("");
                // Validates offset 0 and count length against the array size. For a 12-byte body,
                // offset 0 and count 12 are checked against 12.
                TimeUtils.checkOffsetAndCount(jsonBytes.length, 0, length);
                ByteBody requestBody = new ByteBody(length, 0, null, jsonBytes);

            HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
            requestBuilder.url(url);

            String headerName = AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            Intrinsics.checkNotNullParameter(headerValue, AppUtils.decodeBase64Utf8(""));
            requestBuilder.headers.add(headerName, headerValue);

                AppUtils.decodeBase64Utf8("");
                requestBuilder.method(AppUtils.decodeBase64Utf8(""), requestBody);
                HttpRequest request = requestBuilder.build();
                HttpClient httpClient = this.client;
                httpClient.getClass();
                AppUtils.decodeBase64Utf8("");
                // The call is only created here. It runs inside PostRequestFunction on
                // Dispatchers.IO, so the blocking execute stays off the caller's thread.
                ClientCall call = new ClientCall(httpClient, request, false);
                try {
                    Function2 networkRequest = new PostRequestFunction(call, null);
                    // label must be 1 before withContext, so that a later resume enters case 1
                    // rather than sending again.
                    postContinuation.label = 1;
                    result = Builders.withContext(Dispatchers.IO, networkRequest, postContinuation);
                    // On suspension the marker goes up to the caller. Otherwise result already
                    // holds the response and falls through to the wrapping after the switch.
                    if (result == coroutineState)
                        return coroutineState;
                } catch (Throwable e) {
                    return new PostResult(false, null);
                }
                break;
        case 1:
            try {
                // Rethrows a failure carried in the resume value, such as an exception from
                // execute, and turns it into a failed PostResult.
                kotlin.ResultKt.throwOnFailure(result);
            } catch (Throwable throwable) {
                return new PostResult(false, null);
            }
            break;
        default:
            // Only labels 0 and 1 are valid; any other value means the continuation was resumed
            // out of order.
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
    }
    try {
        HttpResponse response = (HttpResponse) result;
        ResponseContent rawBody = response.body;
        // A response without content gives a null body, while success still follows the status
        // code.
        String body = rawBody != null ? rawBody.readString() : null;
        // For example, 204 gives success true, and 301 or 404 give false, with the body kept in
        // every case.
        PostResult postResult = new PostResult(response.code >= 200 && response.code < 300, body);
        return postResult;
    } catch (Throwable throwable) {}
    return new PostResult(false, null);
}

    /**
     * Immutable result pair; equals and hashCode compare both success and body, treating a null
     * body as a value.
     */
    public static final class PostResult {
        public final boolean success;
        public final String body;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            HashUtils.appendField(sb, success, "");
            sb.append(body);
            sb.append(')');
            return sb.toString();
        }

        public PostResult() {
            this(false, null);
        }

        /**
         * The int argument is ignored; the result equals the no-argument form, (false, null).
         */
        public PostResult(int flags) {
            this(false, null);
        }

        public PostResult(boolean success, String body) {
            this.success = success;
            this.body = body;
        }

        @Override
        public final int hashCode() {

            int result = success ? 1 : 0;
            int bodyHash = body == null ? 0 : body.hashCode();
            // For example, success true with a null body gives 1 * 31 + 0 = 31.
            result = result * 31 + bodyHash;
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PostResult)) return false;
            PostResult that = (PostResult) other;
            if (success != that.success) return false;
            if (!Intrinsics.areEqual(body, that.body)) return false;
            return true;
        }
    }

    public static final class InstanceHolder {
        public static final HttpManager INSTANCE = new HttpManager();
    }
}
