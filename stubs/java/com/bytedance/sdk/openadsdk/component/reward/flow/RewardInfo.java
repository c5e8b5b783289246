// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import p14m.R509;
import p14m.R608;
import p14m.R609;
import p14m.R622;
import p14m.R623;

public class RewardInfo {
    public R509 getElapsedTime() {
        return null;
    }

    public String getRewardTitle() {
        return null;
    }

    public R608 getRewardOffset() {
        return null;
    }

    public R609 setPlayState(int i, int i2) {
        return null;
    }

    public boolean isPlaying() {
        return false;
    }

    public R622 resetProgress() {
        return null;
    }

    public R623 resumeVideo() {
        return null;
    }
}
