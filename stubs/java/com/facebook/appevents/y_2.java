// Stand-in for com.facebook.appevents.UserDataStore (R8 name; a = instance, b = init store, d = its preferences, e = initialized flag).
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicBoolean;

public final class y_2 {
    public static final y_2 a = new y_2();
    public static SharedPreferences d;
    public static final AtomicBoolean e = new AtomicBoolean(false);

    public synchronized void b() {
        if (e.get()) {
            return;
        }
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        if (context != null) {
            d = context.getSharedPreferences("com.facebook.appevents.UserDataStore.userData", 0);
            e.set(true);
        }
    }
}
