// Stand-in for Google Mobile Ads' internal logger (zzm-style; shaded in play-services-ads): errors go to logcat.
package app.ads;

import android.util.Log;

public final class AdLogger {
    public static void logError(String message) {
        Log.e("Ads", String.valueOf(message));
    }
}
