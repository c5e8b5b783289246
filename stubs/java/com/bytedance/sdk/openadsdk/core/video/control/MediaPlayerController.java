// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.video.control;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import p14m.R893;
import p14m.R895;
import p14m.R896;
import p14m.R897;
import p14m.R900;
import p14m.R906;
import p14m.R907;

public class MediaPlayerController {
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

    public R906 getSurfaceTexture() {
        return null;
    }

    public R907 getSurfaceHolder() {
        return null;
    }
}
