// Stand-in for Pangle SDK internal interface VideoPlaybackListener (core video nativevideo): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public interface VideoPlaybackListener {
}
