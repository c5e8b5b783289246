// Stand-in for Pangle SDK internal class RewardInfo (reward flow): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.flow;

public class RewardInfo {
    public long getElapsedTime() {
        return 0L;
    }

    public String getRewardTitle() {
        return null;
    }

    public long getRewardOffset() {
        return 0L;
    }

    public void setPlayState(int i, int i2) {
    }

    public boolean isPlaying() {
        return false;
    }

    public void resetProgress() {
    }

    public void resumeVideo() {
    }
}
