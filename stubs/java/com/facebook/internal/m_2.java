// Stand-in for com.facebook.internal.FeatureManager (R8 name; a = instance, b = prefs name, c = feature-to-class-prefix map and c(feature) = isEnabled, a_2 = Callback, b_2 = Feature). Gatekeepers are not fetched: a feature is on only when put in `enabled`.
package com.facebook.internal;

import java.util.EnumSet;
import java.util.HashMap;

public final class m_2 {
    public static final m_2 a = new m_2();
    public static final String b = "com.facebook.internal.FEATURE_MANAGER";
    public static final HashMap<b_2, String[]> c = new HashMap<>();
    public static final EnumSet<b_2> enabled = EnumSet.noneOf(b_2.class);

    public interface a_2 {
        void c(boolean enabled);
    }

    public enum b_2 {
        u, x, y, z, A, B, C, D, F, G, I, M, N, O, P, Q
    }

    public static boolean c(b_2 feature) {
        synchronized (enabled) {
            return enabled.contains(feature);
        }
    }

    // Tells the callback whether the feature is on (no fetch happens here).
    public static void a(b_2 feature, a_2 callback) {
        // The callback runs at once on the caller's thread, while in the SDK it can run later,
        // after gatekeepers load.
        callback.c(c(feature));
    }
}
