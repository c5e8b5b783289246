// Stand-in for facebook's suggested-events view tracker (app.* invented name; tracker, ViewEventTracker.track): no prediction model runs here, the seen view is logged locally.
package app.analytics;

import android.util.Log;
import android.view.View;

public final class ViewEventBuilder {
    public static final ViewEventTracker tracker = new ViewEventTracker();

    public static final class ViewEventTracker {
        public static void track(View view, View rootView, String activityName) {
            Log.d("SuggestedEvents", activityName + ": " + view.getClass().getSimpleName());
        }
    }
}
