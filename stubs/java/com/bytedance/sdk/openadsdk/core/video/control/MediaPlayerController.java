// Stand-in for Pangle SDK internal class MediaPlayerController (core video control): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.video.control;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import com.bykv.vk.openvk.component.video.api.VideoPlayerApi;
import p14m.R893;
import p14m.R895;
import p14m.R896;
import p14m.R897;
import p14m.R900;

public class MediaPlayerController extends VideoPlayerApi {
    public R893 stop() {
        return null;
    }

    public R895 setSurfaceTexture(SurfaceTexture surfaceTexture) {
        return null;
    }

    public R896 setSurfaceAvailable(boolean flag) {
        return null;
    }

    public R897 setSurfaceHolder(SurfaceHolder surfaceHolder) {
        return null;
    }

    public R900 setInBackground(boolean flag) {
        return null;
    }

    public int getState() {
        return 0;
    }

    public long getPlayedDuration() {
        return 0L;
    }

    public SurfaceTexture getSurfaceTexture() {
        return null;
    }

    public SurfaceHolder getSurfaceHolder() {
        return null;
    }
}
