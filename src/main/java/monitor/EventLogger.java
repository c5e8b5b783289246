/*
 * Entry points that push recorded app events through EventManager and EventSender. Every step is
 * guarded by CrashShieldHandler: a class or object marked as crashing is skipped, and any
 * throwable is reported instead of propagated. flushEvents checks a feature flag and the manager's
 * enabled flag. It then either schedules a MultiTaskRunnable when the sender is ready, or asks the
 * manager to fetch under a decoded key. clearCache hands the pending map and EventManager.events
 * to EventSender.send, then empties the pending map.
 */
package monitor;

import android.content.Context;

import com.facebook.appevents.k_2;
import com.facebook.appevents.o_2;

import java.util.concurrent.ConcurrentHashMap;

import app.core.MultiTaskRunnable;
import app.util.AppUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class EventLogger {
    public static final EventLogger instance = new EventLogger();
    public static final String FEATURE_KEY = AppUtils.decodeBase64Utf8("");
    /**
     * Returns early, doing nothing, when the feature flag is absent or no manager exists for the
     * context.
     */
    public static final void flushEvents(Context context) {
        if (CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
            return;
        }
        try {
            AppUtils.decodeBase64Utf8("");
            int flagState = FeatureFlags.state;
            Object flag = FeatureFlags.get(FEATURE_KEY);

            if (flag == null) {
                return;
            }

            EventManager manager = EventManager.config.getManager(context);

            if (manager == null) {
                return;
            }

            if (EventManager.EventManagerConfig.enabledFlag().get()) {
                boolean ready = EventSender.isReady();

                // Exactly one of two paths runs per call: a ready sender gets a MultiTaskRunnable
                // with task count 3 scheduled on the manager, while a sender that is not ready
                // makes the manager fetch with a callback instead.
                if (ready) {
                    String key = AppUtils.decodeBase64Utf8("");
                    k_2 onComplete = new k_2(1);

                    // A second crash-shield check guards the manager itself, and a throwable here
                    // is reported against the manager rather than against EventLogger.
                    if (!CrashShieldHandler.isObjectCrashing(manager)) {
                        try {
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            Runnable task = new MultiTaskRunnable(manager, 3, onComplete);
                            manager.schedule(key, task);
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(e, manager);
                        }
                    }
                } else {
                    String key = AppUtils.decodeBase64Utf8("");
                    o_2 callback = new o_2(1);

                    manager.fetch(key, callback);
                }
            }
            return;

        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, EventLogger.class);
            return;
        }
    }

    public final void clearCache() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            EventSender sender = EventSender.instance;

            // Ambil data pending
            ConcurrentHashMap pending = EventManager.EventManagerConfig.pending();

            // items stays null when EventManager is marked crashing or reading its events throws;
            // send is still called with that value.
            ConcurrentHashMap items = null;

            Class<?> targetClass = EventManager.class;
            if (!CrashShieldHandler.isObjectCrashing(targetClass)) {
                try {
                    items = EventManager.events;
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, targetClass);

                }
            }

            EventSender.send(pending, items);

            // Reset data pending
            pending = EventManager.EventManagerConfig.pending();
            pending.clear();

        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
        }
    }
}
