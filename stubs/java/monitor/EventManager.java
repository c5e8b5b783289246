// Stand-in for facebook's in-app-purchase billing-client wrapper (invented name): no billing client is in this app, so config.getManager answers null; the rest runs what it is given.
package monitor;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventManager {
    public static final EventManagerConfig config = new EventManagerConfig();
    public static final ConcurrentHashMap events = new ConcurrentHashMap();
    public static final Object defaultEvent = "inapp";

    public final List listeners = new CopyOnWriteArrayList();

    public static final class EventManagerConfig {
        private static final AtomicBoolean enabled = new AtomicBoolean(false);
        private static final ConcurrentHashMap pending = new ConcurrentHashMap();

        public static AtomicBoolean enabledFlag() {
            return enabled;
        }

        public static ConcurrentHashMap pending() {
            return pending;
        }

        public EventManager getManager(Context context) {
            return FeatureFlags.get("com.android.billingclient.api.BillingClient") == null ? null : new EventManager();
        }
    }

    public void schedule(String key, Runnable task) {
        com.facebook.FacebookSdk.getExecutor().execute(task);
    }

    /**
     * Runs the callback at once with no purchase query, while Facebook's wrapper queries the
     * billing client first.
     */
    public void fetch(String key, Runnable callback) {
        callback.run();
    }

    /**
     * Ignores the event and the listeners and only runs done.
     */
    public void dispatch(Object event, ArrayList listeners, Runnable done) {
        done.run();
    }
}
