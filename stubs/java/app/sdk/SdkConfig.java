// Stand-in for the FacebookSdk install-publish side (app.* invented name; INSTANCE, DEFAULTS, PREFS_NAME, PUBLISH_PATH_FORMAT, readUsageFlag = limit event usage).
package app.sdk;

import android.content.Context;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public static final SdkConfig DEFAULTS = INSTANCE;
    public static final String PREFS_NAME = "com.facebook.sdk.attributionTracking";
    public static final String PUBLISH_PATH_FORMAT = "%s/activities";

    public static boolean readUsageFlag(Context context) {
        return com.facebook.FacebookSdk.getLimitEventAndDataUsage(context);
    }
}
