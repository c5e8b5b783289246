// Stand-in for com.anythink.expressad.loader.AdPreloader (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.loader;

import android.content.Context;

public class AdPreloader {
    public static void preloadAd(Context context, Object o, String s, String s2, boolean b) {
    }

    public static void preloadAdWithType(Context context, Object o, String s, String s2, boolean b, boolean b2, int i) {
    }
}
