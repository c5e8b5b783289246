// Stand-in for Pangle SDK internal class VideoSdk (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api;

import android.content.Context;
import com.bytedance.sdk.component.net.http.DownloadConfig;

public class VideoSdk {
    public static DownloadConfig getDownloadConfig() {
        return null;
    }

    public static Context getContext() {
        return null;
    }

    public static VideoSdk getHttpClient() {
        return null;
    }

    public static VideoSdk getInstance() {
        return null;
    }

    public com.bytedance.sdk.component.net.core.DownloadConfig.Builder newBuilder() {
        return null;
    }

    public Object getCacheDir() {
        return null;
    }
}
