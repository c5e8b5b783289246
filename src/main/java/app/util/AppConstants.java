/*
 * All three values are computed once, when the class initialises. VERSION_CODE reads the installed
 * package info, so DownloaderApp.instance must already be set by then.
 */
package app.util;

import com.mivinia.highspeed.park.DownloaderApp;

// The app's own server settings key, its default server and the installed version code.
public final class AppConstants {
    public static final String SERVER_KEY = AppUtils.decodeBase64Utf8("");
    public static final String DEFAULT_SERVER = AppUtils.decodeBase64Utf8("");
    public static final int VERSION_CODE = readVersionCode();

    private static int readVersionCode() {
        try {
            DownloaderApp app = DownloaderApp.instance;
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null instance, gives version code 0 instead of failing
            // class initialisation.
            return 0;
        }
    }
}
