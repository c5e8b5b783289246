// Stand-in for com.facebook.appevents.UserDataStore (INSTANCE; R8 names kept for members with no public name: b = init store, d = its preferences, e = initialized flag).
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDataStore {
    public static final UserDataStore INSTANCE = new UserDataStore();
    public static SharedPreferences d;
    public static final AtomicBoolean e = new AtomicBoolean(false);

    public synchronized void b() {
        if (e.get()) {
            return;
        }
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        if (context != null) {
            // This only opens the preferences; the SDK also loads the saved user data from them.
            d = context.getSharedPreferences("com.facebook.appevents.UserDataStore.userData", 0);
            e.set(true);
        }
    }
}
