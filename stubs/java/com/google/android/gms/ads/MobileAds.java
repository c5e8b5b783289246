// Stand-in for com.google.android.gms.ads.MobileAds: initialising succeeds at once; nothing is contacted.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
        Log.d("Ads", "MobileAds initialized (stand-in, no ads are served)");
    }

    /**
     * Ignored here, unlike the library, which applies it globally.
     */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
