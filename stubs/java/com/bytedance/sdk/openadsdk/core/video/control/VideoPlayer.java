// Stand-in for Pangle SDK internal interface VideoPlayer (core video control): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.core.video.control;

public interface VideoPlayer {
    void onShowReported();

    void onPlayerReleased();
}
