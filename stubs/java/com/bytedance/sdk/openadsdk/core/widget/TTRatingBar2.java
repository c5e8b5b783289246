// Stand-in for Pangle SDK internal class TTRatingBar2 (core widget): a star rating view; only the members its callers use; nothing is drawn.
package com.bytedance.sdk.openadsdk.core.widget;

public class TTRatingBar2 extends android.view.View {
    public TTRatingBar2(android.content.Context context) {
        super(context);
    }

    public void setRating(double d, int i, int i2) {
    }
}
