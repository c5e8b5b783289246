// Stand-in for facebook's in-app-purchase logger (invented name; isReady, send): purchases are logged locally.
package monitor;

import android.util.Log;
import java.util.Map;

public final class EventSender {
    public static final EventSender instance = new EventSender();

    public static boolean isReady() {
        return !EventManager.EventManagerConfig.pending().isEmpty();
    }

    /**
     * Only writes a log line; Facebook's logger sends the purchases as app events.
     */
    public static void send(Map pending, Map details) {
        Log.i("InAppPurchase", "purchases " + pending + " details " + details);
    }
}
