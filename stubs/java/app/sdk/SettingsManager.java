// Stand-in for com.facebook.internal UserSettingsManager (app.* invented name; INSTANCE, load, analyticsFlag = the user's explicit setting, kept in preferences).
package app.sdk;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsManager {
    public static final SettingsManager INSTANCE = new SettingsManager();
    public static final AtomicBoolean analyticsFlag = new AtomicBoolean(false);

    public synchronized void load() {
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        if (context != null) {
            analyticsFlag.set(context.getSharedPreferences("com.facebook.sdk.USER_SETTINGS", 0).getBoolean("explicitGoogleAnalyticsEvents", false));
        }
    }
}
