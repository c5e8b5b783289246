// Stand-in for com.facebook.appevents.suggestedevents.ViewObserver (app.* invented name; detectors, cache, activityRef, Scanner.trackAll/trackWithRules): schedules a scan of the activity's clickable views on the main thread.
package app.analytics;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ViewDetector {
    public static final HashMap<Integer, ViewDetector> detectors = new HashMap<>();
    public static final HashMap cache = new HashMap();

    public final WeakReference<Activity> activityRef;

    public ViewDetector(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static final class Scanner {
        public static void trackAll(Activity activity) {
            scan(activity);
        }

        public static void trackWithRules(Activity activity) {
            scan(activity);
        }

        private static void scan(Activity activity) {
            ViewDetector detector;
            synchronized (detectors) {
                detector = detectors.get(activity.hashCode());
                if (detector == null) {
                    detector = new ViewDetector(activity);
                    detectors.put(activity.hashCode(), detector);
                }
            }
            // Posts one scan only; Facebook's ViewObserver also adds a global layout listener to
            // rescan whenever the layout changes.
            new Handler(Looper.getMainLooper()).post(new app.core.ViewTrackRunnable(1, detector));
        }
    }
}
