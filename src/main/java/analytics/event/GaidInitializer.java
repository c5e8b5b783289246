/*
 * Fetches the device's Google advertising id inside a coroutine, writes it to the store passed in
 * and writes a limit-ad-tracking value to another preference. It then switches to the main
 * dispatcher to run GaidPostInitTask. invokeSuspend is a two-state machine: label 0 does the fetch
 * and starts the main-thread task, and label 1 is the resume point after that task finishes. A
 * failed fetch is only printed, so the post-init task runs either way.
 */
package analytics.event;


import coroutines.Dispatchers;

import android.app.Application;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.Unit;

import lambda.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.prefs.PrefDelegate;

import runtime.MutablePropertyRef;
import internal.Reflection;

import kotlin.reflect.KProperty;

import app.util.AppUtils;

import xi.g1_2;
import coroutine.CoroutineScope;

@lambda.DebugMetadata(c = "com.mivinia.highspeed.park.event.manager.GaidManager$init$1", f = "GaidManager.kt", l = 46, m = "invokeSuspend")
public final class GaidInitializer extends SuspendLambda implements Function2 {
    /**
     * A single mutable reference, built against EventManagerProvider and fetched next to the
     * limit-tracking write.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * 0 on first entry, 1 once the main-thread task has been started.
     */
    public int label;
    public final Application application;
    /**
     * Caller-supplied store that receives the advertising id.
     */
    public final PrefDelegate<String> gaidStore;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyRef propertyRef = new MutablePropertyRef(EventManagerProvider.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        Reflection.factory.getClass();
        properties[0] = propertyRef;
        delegatedProperties = properties;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String fallback = "";
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        
        if (label != 0) {
           
            // Labels other than 0 and 1 have no resume point and throw IllegalStateException.
            if (label != 1) {
                String message = AppUtils.decodeBase64Utf8("");
                throw new IllegalStateException(message);
            }
            // Resuming after the main-thread task: rethrows its failure if it failed, otherwise
            // falls through to return Unit.
            kotlin.ResultKt.throwOnFailure($result);
        } else {
            kotlin.ResultKt.throwOnFailure($result);
            // Stores the advertising id and the limit-ad-tracking flag; failures are only logged
            try {
                // Blocking call into Play services; the library refuses to run it on the main
                // thread, so this coroutine has to be started off it.
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
                PrefDelegate<String> store = gaidStore;
                String id = advertisingIdInfo.getId();
                // A null id is stored as an empty string, so the store never receives null.
                String gaid = id == null ? "" : id;
                KProperty<Object> gaidProperty = EventManagerProvider.PROPERTIES[0];
                store.put(gaid);
                boolean limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
                String key = AppUtils.decodeBase64Utf8("");
                String defaultValue = AppUtils.decodeBase64Utf8("");
                // A fresh store object is made on each run, with its default and key both decoded
                // here.
                PrefDelegate<String> limitTrackingStore = new PrefDelegate<>(defaultValue, key);
                String limitFlag = AppUtils.decodeBase64Utf8(limitAdTrackingEnabled ? "" : fallback);
                KProperty<Object> limitProperty = delegatedProperties[0];
                limitTrackingStore.put(limitFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
            scheduling.DefaultScheduler defaultDispatcher = Dispatchers.Default;
            g1_2 mainDispatcher = Dispatchers.Main;
            GaidPostInitTask task = new GaidPostInitTask(null);
            // Set before the call so that, if withContext suspends, the resumed invocation takes
            // the label 1 branch.
            this.label = 1;
            // When withContext finishes without suspending, control falls through to return Unit
            // directly.
            if (coroutines.Builders.withContext(mainDispatcher, task, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public GaidInitializer(Application application, PrefDelegate<String> gaidStore, continuation.SuspendContinuation<? super GaidInitializer> completion) {
        super(completion);
        this.application = application;
        this.gaidStore = gaidStore;
    }

    @Override
    public final continuation.SuspendContinuation<Unit> create(Object value, continuation.SuspendContinuation<?> completion) {
        // Builds a fresh instance with the same application and store, so each launch starts at
        // label 0.
        return (continuation.SuspendContinuation<Unit>) (continuation.SuspendContinuation) new GaidInitializer(application, gaidStore, (continuation.SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Creates a new instance and runs it from label 0 with Unit as the initial result.
        return ((GaidInitializer) (Object) create((CoroutineScope) o, (continuation.SuspendContinuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
