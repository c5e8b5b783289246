// Stand-in for com.ironsource.mediationsdk.utils.PlacementCapping (ironSource SDK internal).
package com.ironsource.mediationsdk.utils;

import android.content.Context;
import com.ironsource.mediationsdk.IronSource;

public class PlacementCapping {

    public static void incrementShowCount(Context context, String s, IronSource.AD_UNIT adUnit) {
    }

    /**
     * Never capped here, unlike the SDK.
     */
    public static boolean isCapped(Context context, String s, IronSource.AD_UNIT adUnit) {
        return false;
    }
}
