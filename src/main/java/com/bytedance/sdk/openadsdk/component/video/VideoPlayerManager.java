/*
 * Wraps one VideoPlayer for an ad. setup creates the player for a container and model,
 * startPlayback builds a VideoModel and starts it, and the other methods forward pause, resume,
 * finish and progress queries. setup must run before startPlayback, which uses player, container
 * and adModel without null checks. Every other method returns false or 0, or does nothing, while
 * no player exists. release drops both the player and the stored context.
 */
package com.bytedance.sdk.openadsdk.component.video;

import android.content.Context;
import android.os.Build;
import android.widget.FrameLayout;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.component.storage.CacheFileUtils;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.report.metrics.model.VideoEventBase;
import com.bykv.vk.openvk.component.video.api.controller.VideoController;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;

/**
 * Access to video playback
 **/
public class VideoPlayerManager {

    private VideoPlayer player;
    private Context context;
    private AdModel adModel;
    private FrameLayout container;

    public VideoPlayerManager(Context context) {
        // Only the application context is kept, so the manager does not hold a reference to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Snapshots the current position, both durations and the given state code into an event
     * builder and hands it to the player. Without a player it does nothing.
     */
    public void reportProgress(int what) {
        if (this.player != null) {
            VideoEventBase.Builder builder = new VideoEventBase.Builder();
            builder.setPlayPosition(this.getPlayPosition());
            builder.setCurrentTotalDuration(this.getCurrentTotalDuration());
            builder.setTotalDuration(this.getTotalDuration());
            builder.setState(what);
            builder.setPlayerPosition(this.player.getPlayerPosition());
            player.reportEvent(builder);
        }
    }

    public void setup(FrameLayout container, AdModel adModel) {
        this.container = container;
        this.adModel = adModel;
        // A new player is built on every call.
        player = new VideoPlayer(context, container, adModel);
    }

    public void setPlayerListener(VideoController.Listener playerListener) {
        if (player != null) {
            player.setListener(playerListener);
        }
    }

    /**
     * Starts playing the ad's video in the container.
     */
    public boolean startPlayback() {
        String cacheDir = "";
        // On API 23 and above the root of cache directory 0 is used. Below that, any failure from
        // CacheFileUtils is swallowed and cacheDir keeps its initial value.
        if (Build.VERSION.SDK_INT >= 23) {
            cacheDir = CacheDirFactory.getICacheDir(0).getRootDir();
        } else {
            try {
                cacheDir = CacheFileUtils.getCacheDirPath();
            } catch (Throwable throwable) {
                // ignore
            }
        }

        VideoModel videoModel = AdModel.createVideoModel(cacheDir, adModel);
        videoModel.setVideoTag(adModel.getVideoTag());
        // The size is taken from the container's current layout, so before the first layout pass
        // both values are 0.
        videoModel.setWidth(container.getWidth());
        videoModel.setHeight(container.getHeight());
        videoModel.setVideoExtra(adModel.getVideoExtra());
        // Playback always starts at 0 and plays automatically, whatever position was saved
        // elsewhere.
        videoModel.setStartPosition(0L);
        videoModel.setAutoPlay(true);
        return player.play(videoModel);
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    public boolean isPlaying() {
        // Needs both the player and its media player, so it returns false before setup, after
        // release, or while no media player exists.
        return player != null
                && player.getMediaPlayer() != null
                && player.getMediaPlayer().isPlaying();
    }

    public boolean isPaused() {
        return player != null
                && player.getMediaPlayer() != null
                && player.getMediaPlayer().isPaused();
    }

    public void pauseIfPlaying() {
        try {
            // Errors while pausing are logged as warnings and not rethrown.
            if (isPlaying()) {
                player.pause();
            }
        } catch (Throwable e) {
            Logger2.warn(AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("") + e.getMessage());
        }
    }

    public void resumePlayback() {
        if (player != null) {
            player.resume();
        }
    }

    public void release() {
        if (player == null) {
            return;
        }
        // The context is cleared along with the player, so this manager keeps no context
        // afterwards.
        context = null;
        player.release();
        player = null;
    }

    public long getPlayPosition() {
        if (this.player != null) {
            return this.player.getCurrentPosition();
        }
        return 0;
    }

    public long getTotalDuration() {
        if (this.player != null) {
            return this.player.getDuration();
        }
        return 0;
    }

    /**
     * Adds the played time to the total duration. For example, a duration of 30000 and a played
     * time of 12000 give 42000.
     */
    public long getCurrentTotalDuration() {
        if (this.player != null) {
            long father = this.player.getPlayedTime();
            return this.player.getDuration() + father;
        }
        return 0;
    }

    /**
     * Only notifies the player that playback finished. The player is kept until release().
     */
    public void stopPlayback() {
        if (player != null) {
            player.notifyFinish();
        }
    }

}
