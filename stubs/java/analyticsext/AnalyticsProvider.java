// Stand-in for the Firebase Analytics KTX accessor (invented name; getAnalytics = Firebase.analytics).
package analyticsext;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider {
    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(com.google.firebase.FirebaseApp.getInstance().a);
    }
}
