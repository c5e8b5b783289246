// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.video.control;

import p14m.R544;

public class VideoPlayer {
    public R544 onShowReported() {
        return null;
    }
}
