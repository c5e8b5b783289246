// Stand-in for Pangle SDK internal class AdEventTracker (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.interaction.BaseClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class AdEventTracker {
    public static void setUserClick(boolean flag) {
    }

    public static boolean openLandingPage(Context context, String string, AdModel adModel, int i, String string2, boolean flag) {
        return false;
    }

    public static void trackClick(Context context, String string, AdModel adModel, int i, String string2, boolean flag) {
    }

    public static boolean openAd(Context context, AdModel adModel, Object obj, Object obj2, Object obj3, String string, Object adOpener, boolean flag) {
        return false;
    }
}
