// Stand-in for Pangle SDK internal class VideoConfig (video config): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.config;

import p14m.R54;

public class VideoConfig {
    public static R54 clearCache() {
        return null;
    }
}
