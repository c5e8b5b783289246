// Stand-in for Pangle SDK internal class VideoEngine (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api;

public class VideoEngine {
    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }
}
