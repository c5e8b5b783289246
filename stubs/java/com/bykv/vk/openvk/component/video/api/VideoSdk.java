// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.api;

import android.content.Context;
import com.bytedance.sdk.component.net.http.DownloadConfig;
import p14m.R1456;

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

    public R1456 getCacheDir() {
        return null;
    }
}
