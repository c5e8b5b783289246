// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R124;
import p14m.R1291;
import p14m.R1294;
import p14m.R403;

public class AdEventTracker {
    public static R403 setUserClick(boolean flag) {
        return null;
    }

    public R1291 openLandingPage(Context context, R124 r124, AdModel adModel, int i, String string, boolean flag) {
        return null;
    }

    public static R1294 trackClick(Context context, String string, AdModel adModel, int i, String string2, boolean flag) {
        return null;
    }
}
