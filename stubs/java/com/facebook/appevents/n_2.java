// Stand-in for com.facebook.appevents.AppEventsLoggerImpl (R8 name; b = Companion, a = the logger, a_2.a = anonymous app device id kept in prefs).
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class n_2 {
    public static final a_2 b = new a_2();

    public final p_2 a = new p_2();
    public final Context context;

    public n_2(Context context) {
        this.context = context;
    }

    public static final class a_2 {
        public static synchronized String a(Context context) {
            SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
            String id = prefs.getString("anonymousAppDeviceGUID", null);
            if (id == null) {
                id = "XZ" + UUID.randomUUID();
                prefs.edit().putString("anonymousAppDeviceGUID", id).apply();
            }
            return id;
        }
    }
}
