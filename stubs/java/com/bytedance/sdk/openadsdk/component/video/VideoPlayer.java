// Stand-in for Pangle SDK internal class VideoPlayer (video): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.video;

import android.content.Context;
import android.widget.FrameLayout;
import com.bykv.vk.openvk.component.video.api.controller.VideoController;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.report.metrics.model.VideoEventBase;
import p14m.R1805;
import p14m.R1806;
import p14m.R677;
import p14m.R679;
import p14m.R680;
import p14m.R684;

public class VideoPlayer {
    public VideoPlayer(Context context, FrameLayout frameLayout, AdModel adModel) {
    }

    public Object getPlayerPosition() {
        return null;
    }

    public boolean play(VideoModel videoModel) {
        return false;
    }

    public VideoPlayer getMediaPlayer() {
        return null;
    }

    public R677 pause() {
        return null;
    }

    public R679 resume() {
        return null;
    }

    public R680 release() {
        return null;
    }

    public long getCurrentPosition() {
        return 0L;
    }

    public long getDuration() {
        return 0L;
    }

    public long getPlayedTime() {
        return 0L;
    }

    public R684 notifyFinish() {
        return null;
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public R1805 reportEvent(VideoEventBase.Builder builder) {
        return null;
    }

    public R1806 setListener(VideoController.Listener listener) {
        return null;
    }
}
