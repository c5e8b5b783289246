/*
 * Hands out the application instance as the context, so callers get no activity and hold no screen
 * alive.
 */
package android.support.v4.media.session;

import android.content.Context;
import com.mivinia.highspeed.park.DownloaderApp;

// R8-relocated getter of the context the ad SDK runs in: the application.
public final class SdkContext {
    private SdkContext() {
    }

    public static Context get() {
        return DownloaderApp.instance;
    }
}
