// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import p14m.R1485;
import p14m.R755;

public class CacheDirFactory {
    public static String getRootDir() {
        return null;
    }

    public static CacheDirFactory getICacheDir(int i) {
        return null;
    }

    public static String getImageCacheDir() {
        return null;
    }

    public static R755 getCacheType() {
        return null;
    }

    public R1485 getDirPath() {
        return null;
    }

    public boolean isCacheUsable(VideoModel videoModel) {
        return false;
    }

    public boolean isCached(VideoModel videoModel) {
        return false;
    }
}
