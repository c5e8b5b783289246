// Stand-in for Pangle SDK internal class VideoConfig (video config): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.config;

public class VideoConfig {
    public static void clearCache() {
    }
}
