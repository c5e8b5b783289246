// Stand-in for com.facebook.appevents.internal.AppEventUtility.getRootView (invented name; tag, findRootView).
package views;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Gives the activity window's decor root view, or null.
 */
public final class ViewFinder {
    public static final String tag = "ViewFinder";

    public static View findRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
