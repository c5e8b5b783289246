// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.api;

public class VideoPlayerApi {
    public long getCurrentTime() {
        return 0L;
    }
}
