// Stand-in for Pangle SDK internal class RatioImageView (reward view): an ImageView that keeps a width/height ratio; only the members its callers use.
package com.bytedance.sdk.openadsdk.component.reward.view;

public class RatioImageView extends android.widget.ImageView {
    private float ratio;

    public RatioImageView(android.content.Context context) {
        super(context);
    }

    public void setRatio(float f) {
        ratio = f;
    }
}
