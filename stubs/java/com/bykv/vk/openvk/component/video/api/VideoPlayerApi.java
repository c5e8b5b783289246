// Stand-in for Pangle SDK internal class VideoPlayerApi (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api;

public class VideoPlayerApi {
    public long getCurrentTime() {
        return 0L;
    }
}
