// Stand-in for Pangle SDK internal class IFullScreenVideoAdInteractionListener (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

import p14m.R135;
import p14m.R136;
import p14m.R137;
import p14m.R138;
import p14m.R139;
import p14m.R140;

public class IFullScreenVideoAdInteractionListener {
    public R135 onAdShow() {
        return null;
    }

    public R136 onAdClose() {
        return null;
    }

    public R137 onVideoComplete() {
        return null;
    }

    public R138 onSkippedVideo() {
        return null;
    }

    public R139 onAdVideoBarClick() {
        return null;
    }

    public R140 onDestroy() {
        return null;
    }
}
