// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.config;

import p14m.R54;

public class VideoConfig {
    public static R54 clearCache() {
        return null;
    }
}
