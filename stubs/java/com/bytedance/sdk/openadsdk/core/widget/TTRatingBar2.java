// Stand-in for Pangle SDK internal class TTRatingBar2 (core widget): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.widget;

import p14m.R222;
import p14m.R223;

public class TTRatingBar2 {
    public R222 setVisibility(int i) {
        return null;
    }

    public R223 setRating(double d, int i, int i2) {
        return null;
    }
}
