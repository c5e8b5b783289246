// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.api;

import android.content.Context;
import com.bytedance.sdk.component.net.http.DownloadConfig;
import p14m.R181;
import p14m.R44;

public class VideoSdk {
    public static DownloadConfig getDownloadConfig() {
        return null;
    }

    public static Context getContext() {
        return null;
    }

    public static R44 getHttpClient() {
        return null;
    }

    public static R181 getInstance() {
        return null;
    }
}
