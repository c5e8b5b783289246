// Stand-in for Pangle SDK internal class RewardInfo (reward flow): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import p14m.R609;
import p14m.R622;
import p14m.R623;

public class RewardInfo {
    public Object getElapsedTime() {
        return null;
    }

    public String getRewardTitle() {
        return null;
    }

    public Object getRewardOffset() {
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
