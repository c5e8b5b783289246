// Stand-in for Pangle SDK internal class TTRatingBar2 (core widget): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.widget;

public class TTRatingBar2 {
    public void setVisibility(int i) {
    }

    public void setRating(double d, int i, int i2) {
    }
}
