// Stand-in for Pangle SDK internal class AdEventTracker (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.interaction.BaseClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.F1917;
import p14m.F1918;
import p14m.F1919;
import p14m.R1294;
import p14m.R403;

public class AdEventTracker {
    public static R403 setUserClick(boolean flag) {
        return null;
    }

    public Object openLandingPage(Context context, String string, AdModel adModel, int i, String string2, boolean flag) {
        return null;
    }

    public static R1294 trackClick(Context context, String string, AdModel adModel, int i, String string2, boolean flag) {
        return null;
    }

    public static boolean openAd(Context context, BaseClickHandler baseClickHandler, F1918 f1918, F1917 f1917, F1919 f1919, String string, BaseClickHandler baseClickHandler2, boolean flag) {
        return false;
    }
}
