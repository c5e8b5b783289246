// Stand-in for Pangle SDK internal class VideoPlayer (video): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.video;

import android.content.Context;
import android.widget.FrameLayout;
import com.bykv.vk.openvk.component.video.api.controller.VideoController;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.report.metrics.model.VideoEventBase;

public class VideoPlayer {
    /**
     * The constructor keeps none of its arguments, and every query below returns zero, false or
     * null whatever is playing.
     */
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

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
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

    public void notifyFinish() {
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public void reportEvent(VideoEventBase.Builder builder) {
    }

    public void setListener(VideoController.Listener listener) {
    }
}
