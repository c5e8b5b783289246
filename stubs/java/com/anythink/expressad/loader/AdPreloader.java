// Stand-in for com.anythink.expressad.loader.AdPreloader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.loader;

import android.content.Context;

public class AdPreloader {
    public static void preloadAd(Context context, Object o, String s, String s2, boolean b) {
    }

    public static void preloadAdWithType(Context context, Object o, String s, String s2, boolean b, boolean b2, int i) {
    }
}
