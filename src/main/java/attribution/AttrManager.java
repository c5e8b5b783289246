/*
 * Sends install-attribution data to a server and stores the values the server returns.
 * ReferrerListener fills installReferrer and then calls uploadAttr, while uploadIfNeeded calls it
 * directly when a stored flag is still false. uploadAttr encrypts a JSON payload holding the
 * referrer, then launches a coroutine on an IO scope. That coroutine posts the payload together
 * with an encrypted set of device fields, saves two returned strings into preferences, marks the
 * upload done and logs an event. The shared object is reached through instance.
 */
package attribution;

import android.os.Build;

import androidx.fragment.app.o_2;

import app.config.AppSettings;

import continuation.SuspendContinuation;

import coroutine.CoroutineScope;
import coroutines.Dispatchers;

import lambda.DebugMetadata;
import lambda.SuspendLambda;

import analytics.event.DeviceInfoReporter;
import analytics.event.EventManager;

import kotlin.jvm.functions.Function2;

import app.http.DesHelper;
import app.http.HttpManager;

import intrinsics.CoroutineSingletons;

import java.util.Locale;
import java.util.Map;

import coroutines.Builders;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

import app.prefs.PrefDelegate;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import runtime.MutablePropertyRef;
import runtime.PropertyRef;


import support.KotlinUtils;

import text.StringUtils;

import tracking.Action;

import kotlin.Pair;
import kotlin.Unit;

import app.util.AppUtils;
import app.util.TransactionHelper;

public final class AttrManager {

    /**
     * Property references read alongside the preference-backed values: index 0 with the flag in
     * uploadIfNeeded, and indices 2 and 3 with the two values saved from the response.
     */
    public static final KProperty<Object>[] propertyDelegates;
    public static final Companion Companion;
    public static final AttrManager instance;

    /**
     * Empty until ReferrerListener stores a referrer; uploadAttr sends whatever value it holds at
     * call time.
     */
    public String installReferrer = "";

    /**
     * Each upload coroutine runs on this scope, on the IO dispatcher, away from the calling
     * thread.
     */
    public final CoroutineScope scope = KotlinUtils.createScope(Dispatchers.IO);

    static {
        KProperty[] tempDelegates = new KProperty[] {
            new PropertyRef(
                AttrManager.class,
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
            ),
            new PropertyRef(
                AttrManager.class,
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
            ),
            new MutablePropertyRef(
                AttrManager.class,
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
            ),
            new MutablePropertyRef(
                AttrManager.class,
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
            )
        };
        propertyDelegates = tempDelegates;
        Companion = new Companion();
        // Holder creates the object when it is first loaded, and instance points at that same
        // object.
        instance = Holder.INSTANCE;
    }

    public final void uploadIfNeeded() {
        // Builds the preference key of the upload flag from a format string; the flag reads false
        // if it was never stored.
        String formatted = String.format(AppUtils.decodeBase64Utf8(""), new Object[] { AppUtils.decodeBase64Utf8("") });
        Intrinsics.checkNotNullExpressionValue(formatted, AppUtils.decodeBase64Utf8(""));
        PrefDelegate<Boolean> uploaded = new PrefDelegate<Boolean>(false, formatted);
        KProperty<Object> property = propertyDelegates[0];
        Boolean val = uploaded.get();
        // Once the flag is true, no upload is started from here.
        if (val) {
            return;
        }
        uploadAttr(AppUtils.decodeBase64Utf8(""));
    }

    public final void uploadAttr(String referrer) {
        try {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            JSONObject payload = new JSONObject();
            // Reads installReferrer at this moment, so a referrer stored later is not sent by this
            // call.
            payload.put(AppUtils.decodeBase64Utf8(""), installReferrer);
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            String payloadStr = payload.toString();
            String key = TransactionHelper.tag;
            // The payload is DES-encrypted with TransactionHelper.tag and captured by the
            // coroutine, which sends it as the second argument of the post.
            String encryptedReferrer = DesHelper.encrypt(payloadStr, key);

            // Coroutine body of the upload. label records where execution resumes: 0 for the first
            // run and 1 after the post returns.
            @DebugMetadata(c = "com.mivinia.highspeed.park.event.attr.AttrManager$uploadAttr$1", f = "AttrManager.kt", l = 109, m = "invokeSuspend")
            final class UploadAttrContinuation extends SuspendLambda implements Function2 {

                public static final KProperty<Object>[] delegates;
                static {
                    KProperty[] tempDelegates = new KProperty[]{
                        new MutablePropertyRef(
                            AttrManager.class,
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8("")
                        )
                    };
                    delegates = tempDelegates;
                }

                public int label;

                UploadAttrContinuation(SuspendContinuation<?> continuation) {
                    super(continuation);
                }

                @Override
                public final SuspendContinuation<Unit> create(Object obj, SuspendContinuation<?> continuation) {
                    // Each create builds a fresh instance starting at label 0, so invoke always
                    // runs the body from the top.
                    return (SuspendContinuation<Unit>) (SuspendContinuation) new UploadAttrContinuation(continuation);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ((UploadAttrContinuation) (Object) create((CoroutineScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    // Any label other than 0 or 1 is rejected with IllegalStateException.
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
                        }
                        // On label 1, obj is the post result delivered on resumption, and
                        // throwOnFailure rethrows it if the post failed.
                        kotlin.ResultKt.throwOnFailure(obj);
                    } else {
                        kotlin.ResultKt.throwOnFailure(obj);

                        HttpManager httpManager = HttpManager.shared;
                        // The URL is the value read through AppSettings, with
                        // TransactionHelper.endpoint as the fallback, plus fixed parts, the suffix
                        // and the current time in milliseconds, so each request URL differs.
                        String urlString = o_2.c(AppSettings.readStringOrDefault(TransactionHelper.host, TransactionHelper.endpoint)).append(AppUtils.decodeBase64Utf8("")).append(TransactionHelper.suffix).append(AppUtils.decodeBase64Utf8("")).append(System.currentTimeMillis()).toString();
                        String keyString = encryptedReferrer;

                        DeviceInfoReporter reporter = DeviceInfoReporter.INSTANCE;
                        PrefDelegate<String> storedPref = new PrefDelegate<String>(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                        // Ten device fields are collected in this order; the map built from them
                        // keeps insertion order when it is turned into JSON.
                        Pair[] pairs = new Pair[10];
                        KProperty<Object>[] reporterProperties = DeviceInfoReporter.delegatedProperties;
                        KProperty<Object> property = reporterProperties[0];
                        pairs[0] = new Pair<String, String>(AppUtils.decodeBase64Utf8(""), (String) reporter.sessionId.get());
                        pairs[1] = new Pair<String, String>(AppUtils.decodeBase64Utf8(""), Build.VERSION.RELEASE);
                        pairs[2] = new Pair<String, String>(AppUtils.decodeBase64Utf8(""), Locale.getDefault().toString());
                        pairs[3] = new Pair<String, String>(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + Build.ID);
                        String pairKey = AppUtils.decodeBase64Utf8("");
                        String appVersion = reporter.appVersion;
                        // If DeviceInfoReporter has not set appVersion (or encryptionKey below),
                        // the coroutine fails with UninitializedPropertyAccessException and
                        // nothing is posted.
                        if (appVersion == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
                            throw null;
                        }
                        pairs[4] = new Pair<String, String>(pairKey, appVersion);
                        pairs[5] = new Pair<String, String>(AppUtils.decodeBase64Utf8(""), reporter.getAdvertisingId());
                        pairs[6] = new Pair<String, String>(AppUtils.decodeBase64Utf8(""), Build.MODEL);
                        pairs[7] = new Pair<String, String>(AppUtils.decodeBase64Utf8(""), reporter.getAdvertisingId());
                        pairs[8] = new Pair<String, String>(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                        pairKey = AppUtils.decodeBase64Utf8("");
                        KProperty<Object> storedProperty = reporterProperties[7];
                        pairs[9] = new Pair<String, String>(pairKey, storedPref.get());
                        Map params = MapsKt.mapOf(pairs);
                        String jsonString = new JSONObject(params).toString();

                        String encryptionKey = reporter.encryptionKey;
                        if (encryptionKey == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
                            throw null;
                        }
                        String encryptedValue = DesHelper.encrypt(jsonString, encryptionKey);

                        // label is set to 1 before the post so that, if the post suspends, the
                        // resumed call skips the request and goes straight to the result.
                        this.label = 1;
                        obj = httpManager.post(urlString, keyString, encryptedValue, this);
                        // Returning the marker suspends this coroutine until the post result is
                        // delivered to it.
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }

                    HttpManager.PostResult postResult = (HttpManager.PostResult) obj;
                    EventManager eventManager;
                    String eventName;
                    // Only a successful post stores response values and sets the uploaded flag; a
                    // failed post just logs a different event name and leaves the flag unset.
                    if (postResult.success) {
                        String body = postResult.body;
                        try {
                            // A body that is not JSON, or that lacks either field, throws here;
                            // the error is printed and the uploaded flag is still set below.
                            JSONObject json = new JSONObject(body);
                            String primaryValue = json.getString(AppUtils.decodeBase64Utf8(""));
                            String secondaryValue = json.getString(AppUtils.decodeBase64Utf8(""));
                            PrefDelegate<String> primaryDelegate = new PrefDelegate<String>("", AppUtils.decodeBase64Utf8(""));
                            PrefDelegate<String> secondaryDelegate = new PrefDelegate<String>("", AppUtils.decodeBase64Utf8(""));

                            // stored values are only set once
                            if (!StringUtils.isNullOrEmpty(primaryValue)) {
                                KProperty<Object> primaryProperty = AttrManager.propertyDelegates[2];
                                // The value is written only when the stored preference is empty,
                                // so an existing value is never replaced, and an empty response
                                // value is skipped.
                                if (StringUtils.isNullOrEmpty(primaryDelegate.get())) {
                                    KProperty<Object> invokeProperty = AttrManager.propertyDelegates[2];
                                    primaryDelegate.put(primaryValue);
                                }
                            }

                            if (!StringUtils.isNullOrEmpty(secondaryValue)) {
                                KProperty<Object> secondaryProperty = AttrManager.propertyDelegates[3];
                                if (StringUtils.isNullOrEmpty(secondaryDelegate.get())) {
                                    KProperty<Object> invokeProperty2 = AttrManager.propertyDelegates[3];
                                    secondaryDelegate.put(secondaryValue);
                                }
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }

                        // This flag key is formatted with the referrer argument passed to
                        // uploadAttr.
                        String uploadedKey = String.format(AppUtils.decodeBase64Utf8(""), new Object[] { referrer });
                        Intrinsics.checkNotNullExpressionValue(uploadedKey, AppUtils.decodeBase64Utf8(""));
                        PrefDelegate<Boolean> uploadedDelegate = new PrefDelegate<Boolean>(false, uploadedKey);
                        KProperty<Object> uploadedProperty = delegates[0];

                        uploadedDelegate.put(true);

                        EventManager.lock.getClass();
                        eventManager = EventManager.INSTANCE;
                        eventName = AppUtils.decodeBase64Utf8("");
                    } else {
                        EventManager.lock.getClass();
                        eventManager = EventManager.INSTANCE;
                        eventName = AppUtils.decodeBase64Utf8("");
                    }

                    // Both branches log with Action.ATTRIBUTION and then request a flush of the
                    // EventManager.
                    EventManager.logEventWithDefaults(eventManager, eventName, Action.ATTRIBUTION, null, 28);

                    EventManager.lock.getClass();
                    EventManager.INSTANCE.requestFlush();
                    return Unit.INSTANCE;
                }
            }

            // launch returns at once, so uploadAttr does not wait for the request, and errors
            // inside the coroutine do not reach the catch below.
            Builders.launch(scope, null, new UploadAttrContinuation(null), 3);
        } catch (Throwable t) {
            // Checked exceptions from the JSON and encryption steps leave uploadAttr unchanged
            // through rethrow.
            throw rethrow(t);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
    }

    /**
     * INSTANCE is created when Holder is first loaded, which the static block of AttrManager
     * triggers.
     */
    public static final class Holder {
        public static final AttrManager INSTANCE = new AttrManager();
    }
}
