// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import p14m.R1386;
import p14m.R1389;
import p14m.R1392;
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

    public R1392 canResume() {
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
