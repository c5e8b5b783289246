// Stand-in for Pangle SDK internal interface VideoViewCallback (video api view): the callbacks its callers implement or call.
package com.bykv.vk.openvk.component.video.api.view;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import com.bykv.vk.openvk.component.video.api.VideoPlayerApi;

public interface VideoViewCallback {
    void updatePosition(long l);

    void handleMsg(Message message);

    void onSurfaceTextureAvailable(VideoView videoView, SurfaceTexture surfaceTexture);

    void onSurfaceCreated(VideoView videoView, SurfaceHolder surfaceHolder);

    void onSurfaceChanged(VideoView videoView, SurfaceHolder surfaceHolder, int i, int i2, int i3);

    void setSoundEnabled(boolean flag);

    void setSeekPosition(long l);

    void onSurfaceTextureDestroyed(VideoView videoView, SurfaceTexture surfaceTexture);

    void onSurfaceDestroyed(VideoView videoView, SurfaceHolder surfaceHolder);

    void setInBackground(boolean flag);

    void setPosition(long l);

    void setMuted(boolean flag);

    long getCurrentPosition();

    void onViewChanged(VideoView videoView, View view);

    long getPlayTime();

    int getPlayState();

    long getPlayedDuration();

    boolean isCompleted();

    VideoPlayerApi getPlayer();

    VideoView getView();

    boolean isInBackground();

    boolean isMuted();

    boolean shouldUseCompatMode();
}
