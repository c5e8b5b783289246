// Stand-in for Pangle SDK internal class RewardExpressView (reward view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.view;

import p14m.R1589;
import p14m.R615;

public class RewardExpressView {
    public R615 setTitle(String string, boolean flag) {
        return null;
    }

    public boolean isShowing() {
        return false;
    }

    public RewardExpressView getCloseButton() {
        return null;
    }

    public R1589 performClick() {
        return null;
    }
}
