// Stand-in for Pangle SDK internal class VideoPlayerView (core video nativevideo): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView;
import com.bykv.vk.openvk.component.video.api.view.VideoView;

public class VideoPlayerView extends VideoView {
    public SSRenderTextureView getRenderView() {
        return null;
    }

    public boolean isPrepared() {
        return false;
    }

    public void setSoundEnabled(boolean flag) {
    }
}
