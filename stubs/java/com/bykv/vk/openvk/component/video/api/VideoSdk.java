// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
}
