/*
 * Serves two callback roles on one stored target. As a Task success listener it passes the result
 * to a Function1 target. As a permission listener it wires an analytics connector into an EventHub
 * target. The target's type must match the callback being used, or the cast throws
 * ClassCastException.
 */
package app.crash;

import android.util.Log;

import androidx.lifecycle.r_2;

import app.ads.SubscriberRegistry;
import app.events.EventHub;
import app.events.EventSubscription;
import kotlin.jvm.functions.Function1;
import app.handler.PendingHandler;
import app.permission.PermissionHelper;
import app.permission.PermissionResult;
import app.stream.TimedEventStream;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ReportTaskListener implements OnSuccessListener, PermissionHelper.PermissionListener {
    public ReportTaskListener(Object target) {
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onSuccess(Object o) {
        ((Function1) target).invoke(o);
    }

    @Override
    public final void onTaskComplete(PermissionResult result) {
        EventHub eventHub = (EventHub) target;
        eventHub.getClass();
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        AnalyticsConnector analyticsOrNull = (AnalyticsConnector) result.get();
        r_2 crashlyticsConfig = new r_2(
                11,
                analyticsOrNull
        );
        EventSubscription provider = new EventSubscription();
        // Registration is tried with an empty origin first and retried with "crash" only if that
        // returns null; if both return null, the hub keeps its current store and cache.
        AnalyticsConnectorHandle connector = analyticsOrNull.registerAnalyticsConnectorListener("", provider);
        if (connector == null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            connector = analyticsOrNull.registerAnalyticsConnectorListener("crash", provider);
        }
        if (connector != null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            int size = 7;
            SubscriberRegistry crashlyticsSubscriber = new SubscriberRegistry(size);
            // The stream wraps the config object built above and uses millisecond timing.
            TimedEventStream firebaseEventStream = new TimedEventStream(crashlyticsConfig, TimeUnit.MILLISECONDS);
            // Copying the pending listeners into the new registry and swapping store and cache
            // happen under the hub's lock, so other code locking the hub sees either the old pair
            // or the new one with those listeners already registered.
            synchronized (eventHub) {
                for (PendingHandler pending : (ArrayList<PendingHandler>) eventHub.listeners) {
                    crashlyticsSubscriber.register(pending);
                }
                provider.subscriber = crashlyticsSubscriber;
                provider.stream = firebaseEventStream;
                eventHub.store = crashlyticsSubscriber;
                eventHub.cache = firebaseEventStream;
            }
        }
    }
}
