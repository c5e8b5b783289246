// Stand-in for Pangle SDK internal class RewardVideoManager (reward flow): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.flow;

public class RewardVideoManager {
    public int getPlayedMillis() {
        return 0;
    }

    public void setPlayState(int i, int i2) {
    }

    public boolean isPlaying() {
        return false;
    }

    public void resumeVideo() {
    }

    public boolean canResume() {
        return false;
    }

    public void pauseVideo() {
    }

    public void setAutoPlay(boolean flag) {
    }

    public int getPlayState() {
        return 0;
    }

    public void setPaused(boolean flag) {
    }
}
