// Stand-in for Pangle SDK internal class RatioImageView (reward view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.view;

public class RatioImageView {
    public void setRatio(float f) {
    }
}
