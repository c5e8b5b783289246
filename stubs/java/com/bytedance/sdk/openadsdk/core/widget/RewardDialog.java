// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.widget;

import p14m.R600;

public class RewardDialog {
    public boolean isShowing() {
        return false;
    }

    public R600 dismiss() {
        return null;
    }
}
