// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.report.params;

import android.content.Context;
import android.graphics.Point;
import p14m.F1765;
import p14m.F1766;
import p14m.F1769;
import p14m.F1770;
import p14m.F1771;
import p14m.F1833;
import p14m.F1834;

public class AdSizeUtils {
    public static AdSizeUtils exactTypes;

    public static AdSizeUtils partialTypes;

    public boolean contains(String string) {
        return false;
    }

    public static Point resolveSizePoint(Context context, int i, int i2, AdSizeUtils.MatchSource matchSource) {
        return null;
    }

    public static class MatchLevel {
        public static AdSizeUtils.MatchLevel EXACT;

        public static F1834 NONE;

        public static F1833 PARTIAL;

        public static F1765 a;

        public static F1770 b;

        public static F1771 c;

        public static AdSizeUtils.MatchLevel valueOf(String string) {
            return null;
        }
    }

    public static class MatchSource {
        public static AdSizeUtils.MatchSource LARGEST;

        public static AdSizeUtils.MatchSource SECONDARY;

        public static AdSizeUtils.MatchSource TYPE_BASED;

        public static F1766 a;

        public static F1769 b;

        public static AdSizeUtils.MatchSource valueOf(String string) {
            return null;
        }
    }
}
