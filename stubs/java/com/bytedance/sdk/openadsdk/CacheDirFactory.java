// Stand-in for Pangle SDK internal class CacheDirFactory (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;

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

    public static Object getCacheType() {
        return null;
    }

    public Object getDirPath() {
        return null;
    }

    public boolean isCacheUsable(VideoModel videoModel) {
        return false;
    }

    public boolean isCached(VideoModel videoModel) {
        return false;
    }
}
