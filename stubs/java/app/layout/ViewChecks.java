// Stand-in for the OMID SDK's view-visibility check (inside the ad SDKs; invented name): why a view cannot be seen,
// or null when nothing hides it.
package app.layout;

import android.view.View;

public final class ViewChecks {
    private ViewChecks() {
    }

    public static String getBlockReason(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "notVisible";
        }
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }
}
