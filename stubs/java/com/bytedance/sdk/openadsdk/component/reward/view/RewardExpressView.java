// Stand-in for Pangle SDK internal class RewardExpressView (reward view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.view;

public class RewardExpressView {
    public void setTitle(String string, boolean flag) {
    }

    public boolean isShowing() {
        return false;
    }

    public RewardExpressView getCloseButton() {
        return null;
    }

    public void performClick() {
    }
}
