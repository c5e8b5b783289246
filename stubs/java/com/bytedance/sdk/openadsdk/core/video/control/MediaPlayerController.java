// Stand-in for Pangle SDK internal class MediaPlayerController (core video control): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.video.control;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import com.bykv.vk.openvk.component.video.api.VideoPlayerApi;

public class MediaPlayerController extends VideoPlayerApi {
    public void stop() {
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
    }

    public void setSurfaceAvailable(boolean flag) {
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
    }

    public void setInBackground(boolean flag) {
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
