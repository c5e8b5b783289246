// Stand-in for Pangle SDK internal class AdSizeUtils (core report params): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.report.params;

import android.content.Context;
import android.graphics.Point;

public class AdSizeUtils {
    public static AdSizeUtils exactTypes;

    public static AdSizeUtils partialTypes;

    public boolean contains(String string) {
        return false;
    }

    public static Point resolveSizePoint(Context context, int i, int i2, AdSizeUtils.MatchSource matchSource) {
        return null;
    }

    public enum MatchLevel {
        a, b, c, EXACT, PARTIAL, NONE;
    }

    public enum MatchSource {
        a, b, c, LARGEST, SECONDARY, TYPE_BASED;
    }
}
