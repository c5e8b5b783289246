// Stand-in for com.appsflyer.AppsFlyerLib: attribution is not rebuilt; events are logged locally.
package com.appsflyer;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        // Only logs, while AppsFlyer sends the event to its servers.
        Log.i("AppsFlyerLib", "event " + eventName + " " + eventValues);
    }
}
