/*
 * Runnable that picks one of six jobs by kind, with first and second holding that job's two
 * arguments. Kind 0 makes a blocking header request for a URL and posts a FileInfo to the main
 * looper through UiTask; kind 1 sends a publish request for an app id until one succeeds, then
 * records the time; kind 2 writes a key-value pair into UserDataStore's preferences. Kinds 3, 4
 * and every other value only forward the pair to static helpers. The two-argument constructor
 * fixes kind 1, storing the app id in first and the context in second.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.concurrent.ListenableResult;
import app.events.EventPayloads;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import connection.HttpConnection;
import downloader.ServiceLocator;
import net.HttpUtils;
import app.sdk.SdkConfig;
import app.sdk.SdkException;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import com.facebook.GraphRequest;
import com.facebook.appevents.n_2;
import com.facebook.appevents.UserDataStore;
import com.facebook.internal.Utility;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;

import metrics.FileInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 4 takes the default branch and casts
     * first and second to the video listener types.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, kind, second; the casts in run decide what first and second must be
     * for the chosen kind.
     */
    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DispatchTask(Context context, String appId) {
        this.kind = 1;
        this.second = context;
        this.first = appId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String url = (String) this.first;
                ResultCallback callback = (ResultCallback) this.second;
                // The FileInfo starts empty and is posted back even if the request fails, so the
                // callback gets whatever fields were filled before an error.
                FileInfo fileInfo = new FileInfo();
                try {
                    HttpConnection connection = ServiceLocator.getInstance().connectionFactory.create(url);
                    String method = AppUtils.decodeBase64Utf8("");
                    URLConnection urlConnection = connection.urlConnection;
                    // The request method is set only on HTTP connections; any other URLConnection
                    // keeps its default method.
                    if (urlConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) urlConnection).setRequestMethod(method);
                    }
                    connection.connect();
                    String contentLength = connection.getHeaderField(HttpUtils.SIZE_HEADER);
                    // An absent or empty size header leaves size unset; a non-numeric value throws
                    // NumberFormatException, caught below, so the name header is then never read.
                    if (!TextUtils.isEmpty(contentLength)) {
                        fileInfo.size = Long.parseLong(contentLength);
                    }

                    String contentDisposition = connection.getHeaderField(HttpUtils.NAME_HEADER);
                    if (!TextUtils.isEmpty(contentDisposition)) {
                        fileInfo.name = contentDisposition;
                    }
                } catch (Throwable th) {
                    // Errors are only printed; control still reaches the post below.
                    th.printStackTrace();
                }
                // The callback runs on the main thread through UiTask kind 0, whatever thread ran
                // this Runnable.
                new Handler(Looper.getMainLooper()).post(new UiTask(callback, 0, fileInfo));
                return;
            case 1: {
                Context context = (Context) this.second;
                String appId = (String) this.first;
                SdkConfig instance = SdkConfig.INSTANCE;
                Intrinsics.checkNotNullParameter(appId, AppUtils.decodeBase64Utf8(""));
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(context, AppUtils.decodeBase64Utf8(""));
                sdkConfig.getClass();
                // The whole job is skipped when the crash shield has flagged SdkConfig; otherwise
                // any throwable goes to handleThrowable instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(sdkConfig)) {
                    try {
                        try {
                            com.facebook.internal.AttributionIdentifiers.Companion.getClass();
                            com.facebook.internal.AttributionIdentifiers identifiers = com.facebook.internal.AttributionIdentifiers.Companion.getAttributionIdentifiers(context);
                            SharedPreferences prefs = context.getSharedPreferences(SdkConfig.PREFS_NAME, Context.MODE_PRIVATE);
                            String pingKey = Intrinsics.stringPlus(AppUtils.decodeBase64Utf8(""), appId);
                            // A stored value of 0 means no successful ping has been recorded for
                            // this app id.
                            long lastPing = prefs.getLong(pingKey, 0L);
                            JSONObject payload;
                            try {
                                // keeps the JSONException handler below legal for the compiler
                                if (false) {
                                    throw (JSONException) null;
                                }
                                HashMap typeMap = EventPayloads.TYPE_MAP;
                                EventPayloads.EventType eventType = EventPayloads.EventType.PUBLISH;
                                n_2.b.getClass();
                                payload = EventPayloads.build(eventType, identifiers, n_2.a_2.a(context),
                                        SdkConfig.readUsageFlag(context), context);
                            } catch (JSONException e) {
                                throw new SdkException(AppUtils.decodeBase64Utf8(""), e);
                            }
                            // Builds the request path by formatting the single app id into
                            // PUBLISH_PATH_FORMAT.
                            String path = String.format(SdkConfig.PUBLISH_PATH_FORMAT, Arrays.copyOf(new Object[]{appId}, 1));
                            Intrinsics.checkNotNullExpressionValue(path, AppUtils.decodeBase64Utf8(""));
                            SdkConfig.DEFAULTS.getClass();
                            GraphRequest.Companion.getClass();
                            // The request is built on every run, but by short-circuit
                            // executeAndWait is reached only when lastPing is 0; a response with
                            // an error leaves the key unset, so a later run tries again.
                            GraphRequest request = GraphRequest.Companion.newPostRequest(null, path, payload, null);
                            // remember the first successful ping so it is sent only once
                            if (lastPing == 0L && request.executeAndWait().error == null) {
                                SharedPreferences.Editor editor = prefs.edit();
                                // Stores the current wall-clock time, which makes lastPing
                                // non-zero on every later run for this app id.
                                editor.putLong(pingKey, System.currentTimeMillis());
                                editor.apply();
                            }
                        } catch (Exception e) {
                            // Failures while building or sending the request end here, so no
                            // timestamp is written.
                            Utility utility = Utility.INSTANCE;
                            AppUtils.decodeBase64Utf8("");
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, sdkConfig);
                    }
                }
                return;
            }
            case 2:
                String eventName = (String) this.first;
                String payload = (String) this.second;
                UserDataStore unused = UserDataStore.INSTANCE;
                // When the crash shield has flagged UserDataStore, the write is skipped entirely.
                boolean disabled = CrashShieldHandler.isObjectCrashing(UserDataStore.class);
                if (disabled) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(eventName, AppUtils.decodeBase64Utf8(""));
                    Intrinsics.checkNotNullParameter(payload, AppUtils.decodeBase64Utf8(""));
                    // Calls b() first when e reads false; d is then checked, and a null value
                    // throws, which the catch below hands to the crash shield.
                    if (!UserDataStore.e.get()) {
                        UserDataStore.INSTANCE.b();
                    }
                    SharedPreferences sharedPreferences = UserDataStore.d;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
                        throw null;
                    }
                    // eventName is the key, so a repeated name overwrites the earlier payload;
                    // apply writes asynchronously.
                    sharedPreferences.edit().putString(eventName, payload).apply();
                    return;
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, UserDataStore.class);
                    return;
                }
            // Cases 3, 4 and the default only pass the two stored objects to static helpers, after
            // casting them to the types each one expects.
            case 3:
                SimpleBasePlayer.d0((SimpleBasePlayer) this.first, (ListenableResult) this.second);
                return;
            case 4:
                NetworkTypeObserver.a((NetworkTypeObserver) this.first, (NetworkTypeObserver.Listener) this.second);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.first, (VideoSize) this.second);
                return;
        }
    }
}
