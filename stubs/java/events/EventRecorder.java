// Stand-in for facebook's in-app-purchase event logging (invented name; record(purchase, details, isSubscription)): logged locally.
package events;

import android.util.Log;

public final class EventRecorder {
    public static final EventRecorder instance = new EventRecorder();

    public static void record(String purchase, String details, boolean isSubscription) {
        Log.i("InAppPurchase", (isSubscription ? "subscription " : "purchase ") + purchase + " " + details);
    }
}
