// Stand-in for Pangle SDK internal class IRewardAdInteractionListener (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

import p14m.R149;
import p14m.R150;
import p14m.R151;
import p14m.R152;
import p14m.R153;
import p14m.R154;
import p14m.R155;
import p14m.R156;

public class IRewardAdInteractionListener {
    public R149 onAdShow() {
        return null;
    }

    public R150 onAdClose() {
        return null;
    }

    public R151 onVideoComplete() {
        return null;
    }

    public R152 onVideoError() {
        return null;
    }

    public R153 onAdVideoBarClick() {
        return null;
    }

    public R154 onRewardVerify(boolean flag, int i, String string, int i2, String string2) {
        return null;
    }

    public R155 onSkippedVideo() {
        return null;
    }

    public R156 onDestroy() {
        return null;
    }
}
