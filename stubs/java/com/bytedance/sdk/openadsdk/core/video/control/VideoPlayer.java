// Stand-in for Pangle SDK internal interface VideoPlayer (core video control): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.core.video.control;

import p14m.R1888;
import p14m.R544;

public interface VideoPlayer {
    R544 onShowReported();

    R1888 onPlayerReleased();
}
