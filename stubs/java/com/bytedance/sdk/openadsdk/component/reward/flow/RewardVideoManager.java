// Stand-in for Pangle SDK internal class RewardVideoManager (reward flow): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import p14m.R1386;
import p14m.R1389;
import p14m.R1397;
import p14m.R1399;
import p14m.R1417;

public class RewardVideoManager {
    public int getPlayedMillis() {
        return 0;
    }

    public R1386 setPlayState(int i, int i2) {
        return null;
    }

    public boolean isPlaying() {
        return false;
    }

    public R1389 resumeVideo() {
        return null;
    }

    public Object canResume() {
        return null;
    }

    public R1397 pauseVideo() {
        return null;
    }

    public R1399 setAutoPlay(boolean flag) {
        return null;
    }

    public int getPlayState() {
        return 0;
    }

    public R1417 setPaused(boolean flag) {
        return null;
    }
}
