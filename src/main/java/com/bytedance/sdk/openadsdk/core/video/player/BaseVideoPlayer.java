/*
 * Shared base for ad video players that links a render view's surface callbacks to a
 * MediaPlayerController. Surface callbacks set surfaceReady and hand the texture or holder to the
 * controller. Work arriving before the view is prepared and the surface is ready is queued by
 * runOrQueue and run by runPendingTasks from surface callbacks. Positions, mute, background and
 * completion live in plain fields here, while play time, state and played duration come from the
 * controller, with 0 when it is absent. Stops are posted to the front of a main-looper
 * TaskExecutor queue.
 */
package com.bytedance.sdk.openadsdk.core.video.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;

import app.util.AppUtils;

import com.bykv.vk.openvk.component.video.api.view.VideoViewCallback;
import com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.TaskExecutor;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.control.MediaPlayerController;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.VideoPlaybackListener;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.VideoPlayerView;
import com.bytedance.sdk.openadsdk.util.AdCompatUtils;
import com.bytedance.sdk.openadsdk.util.RomUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoPlayer implements VideoViewCallback, TaskExecutor.Callback, VideoPlaybackListener {
	/**
	 * Weak, so the player does not keep the context alive; hasContext checks that it has not been
	 * cleared.
	 */
	public WeakReference<Context> contextRef;
	/**
	 * Bound to the main looper with this object as its callback; handleMsg here ignores every
	 * message.
	 */
	public final TaskExecutor mainHandler;
	public AdModel adModel;

	public SurfaceHolder surfaceHolder;
	public SurfaceTexture surfaceTexture;

	public VideoPlayerView videoView;
	public MediaPlayerController mediaPlayer;

	public boolean isMuted;
	public boolean isBackground;

	public long position;
	public long currentPosition = 0;
	/**
	 * Furthest position reached; updatePosition never lowers it, while currentPosition follows
	 * each report.
	 */
	public long maxPosition = 0;

	public boolean isCompleted;

	public boolean interrupted;

	public boolean soundEnabled;

	private long seekPosition;

	/**
	 * Created lazily by addPendingTask and null until the first task is queued.
	 */
	public List<Runnable> pendingTasks;

	/**
	 * True from a surface create or available callback until the matching destroy callback.
	 */
	public boolean surfaceReady = false;

	public boolean isUsingTextureView() {
		if (videoView != null) {
			return videoView.getRenderView() instanceof SSRenderTextureView;
		}
		return false;
	}

	public boolean hasContext() {
		return contextRef != null && contextRef.get() != null;
	}

	public BaseVideoPlayer() {
		mainHandler = new TaskExecutor(Looper.getMainLooper(), this);
		isMuted = false;
		soundEnabled = true;
		isBackground = false;
		isCompleted = false;
		interrupted = false;
	}

	public void runPendingTasks() {
		Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
		if (pendingTasks == null || pendingTasks.isEmpty()) {
			return;
		}
		Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
		// Iterates a copy so tasks can add to the list without breaking the loop; the clear
		// afterwards also drops anything they added.
		List<Runnable> copy = new ArrayList<>(pendingTasks);
		for (Runnable t : copy) {
			t.run();
		}
		pendingTasks.clear();
	}

	/**
	 * Only forwards to scheduleStop, so the stop can be passed around or posted as a Runnable.
	 */
	public Runnable stopTask = new Runnable() {
		@Override
		public void run() {
			Logger2.debug(AppUtils.decodeBase64Utf8(""),
					AppUtils.decodeBase64Utf8(""),
					surfaceReady);
			scheduleStop();
		}
	};

	public void  scheduleStop() {
		// 放到队列头优先执行
		mainHandler.postAtFrontOfQueue(new Runnable() {
			@Override public void run() {

				// The controller is read when the posted task runs, not when it is posted, so a
				// controller replaced or cleared in between is honoured.
				MediaPlayerController player = mediaPlayer;
				if (player != null) {
					Logger2.debug(AppUtils.decodeBase64Utf8(""),
							AppUtils.decodeBase64Utf8(""),
							surfaceReady);
					player.stop();
				}
			}
		});
	}

	public VideoPlayerView getVideoView() {
		return videoView;
	}

	public boolean isSoundEnabled () {
		return soundEnabled;
	}

	@Override
	public void updatePosition(long playedMs) {
		currentPosition = playedMs;
		// Keeps the larger value: reports of 5000 then 3000 after a seek back leave maxPosition
		// 5000 and currentPosition 3000.
		maxPosition = maxPosition > playedMs ? maxPosition : playedMs;
	}

	@Override
	public void handleMsg(Message msg) {
	}

	@Override
	public void onSurfaceTextureAvailable(com.bykv.vk.openvk.component.video.api.view.VideoView videoView, SurfaceTexture texture) {
		// The flag and texture are stored even without a controller, so refreshSurface can attach
		// the texture later; pending tasks run either way.
		surfaceReady = true;
		this.surfaceTexture = texture;
		if (mediaPlayer != null) {
			mediaPlayer.setSurfaceTexture(surfaceTexture);
			mediaPlayer.setSurfaceAvailable(true);
		}
		Logger2.info(AppUtils.decodeBase64Utf8(""),
				AppUtils.decodeBase64Utf8(""));
		runPendingTasks();

	}

	@Override
	public void onSurfaceCreated(com.bykv.vk.openvk.component.video.api.view.VideoView videoView, SurfaceHolder surfaceHolder) {
		surfaceReady = true;
		this.surfaceHolder = surfaceHolder;
		// Without a controller the holder is only stored, and pending tasks stay queued until a
		// later callback.
		if (mediaPlayer == null) {
			return;
		}
		if (mediaPlayer != null) {
			mediaPlayer.setSurfaceHolder(surfaceHolder);
		}
		Logger2.info(AppUtils.decodeBase64Utf8(""),
				AppUtils.decodeBase64Utf8(""));
	

		runPendingTasks();

	}

	@Override
	public void onSurfaceChanged(com.bykv.vk.openvk.component.video.api.view.VideoView videoView, SurfaceHolder surfaceHolder, int format, int width, int height) {
	}

	public void runOrQueue(Runnable task) {
		if (task == null) return;
		// videoView must be set; a task runs at once only when the view is prepared and a surface
		// is live.
		if (videoView.isPrepared() && surfaceReady) {
			task.run();
		} else {
			addPendingTask(task);
		}
	}

	@Override
	public void setSoundEnabled(boolean status) {
		soundEnabled = status;
		if (videoView != null) {
			videoView.setSoundEnabled(soundEnabled);
		}
	}

	@Override
	public void setSeekPosition(long millis) {
		seekPosition = millis;
	}

	@Override
	public void onSurfaceTextureDestroyed(com.bykv.vk.openvk.component.video.api.view.VideoView videoView, SurfaceTexture texture) {
		surfaceReady = false;
		String caller = AppUtils.decodeBase64Utf8("");
		String message = AppUtils.decodeBase64Utf8("");
		Logger2.info(caller, message);
		if (mediaPlayer != null) {
			mediaPlayer.setSurfaceAvailable(false);
		}
		surfaceTexture = null;
		// The queue is still drained after the texture goes away, so queued tasks run with
		// surfaceReady false.
		runPendingTasks();

	}

	@Override
	public void onSurfaceDestroyed(com.bykv.vk.openvk.component.video.api.view.VideoView vew, SurfaceHolder surfaceHolder) {
		// Unlike texture destruction, this path does not drain the queue.
		surfaceReady = false;
		this.surfaceHolder = null;
		if (mediaPlayer != null) {
			mediaPlayer.setSurfaceAvailable(false);
		}
	}

	public void addPendingTask(Runnable task) {
		if (pendingTasks == null) {
			pendingTasks = new ArrayList<>();
		}
		pendingTasks.add(task);
	}

	@Override
	public void setInBackground(boolean isBackground) {
		this.isBackground = isBackground;
		if (mediaPlayer != null) {
			mediaPlayer.setInBackground(isBackground);
		}
	}

	@Override
	public void setPosition(long duration) {
		position = duration;
	}

	@Override
	public void setMuted (boolean state) {
		isMuted = state;
	}

	@Override
	public long getCurrentPosition() {
		return currentPosition;
	}

	@Override
	public void onViewChanged(com.bykv.vk.openvk.component.video.api.view.VideoView videoView, View videoContainer) {

	}

	public void setInterrupted(boolean interrupted) {
		this.interrupted = interrupted;
	}

	@Override
	public long getPlayTime() {
		// getPlayer returns the same controller, so this is 0 when none exists.
		return getPlayer() == null ? 0 : getPlayer().getCurrentTime();
	}

	@Override
	public int getPlayState() {
		return mediaPlayer == null ? 0 : mediaPlayer.getState();
	}


	@Override
	public long getPlayedDuration() {
		return mediaPlayer == null ? 0 : mediaPlayer.getPlayedDuration();
	}

	@Override
	public boolean isCompleted() {
		return isCompleted;
	}

	@Override
	public com.bykv.vk.openvk.component.video.api.VideoPlayerApi getPlayer() {
		return mediaPlayer;
	}

	@Override
	public com.bykv.vk.openvk.component.video.api.view.VideoView getView() {
		return getVideoView();
	}

	@Override
	public boolean isInBackground() {
		return isBackground;
	}

	@Override
	public boolean isMuted () {
		return isMuted;
	}

	@Override
	public boolean shouldUseCompatMode() {
		int sdkInt = Build.VERSION.SDK_INT;
		// Compat mode applies if any check passes, in order: render type 1 below API 23, a
		// matching ROM on API 30 or higher, the ad-specific compat check, and finally the global
		// SDK setting.
		if (adModel != null && adModel.getRenderType() == 1 && sdkInt < 23) {
			return true;
		}
		if (RomUtils.isRomMatch() && sdkInt >= 30) {
			return true;
		}
		if (AdCompatUtils.needsCompat(adModel)) {
			return true;
		}
		return AdSdkConfig.getInstance().isCompatModeEnabled();
	}

	public void refreshSurface() {
		if (mediaPlayer == null) return;
		// Only the surface type matching the render view is reattached, and only when it differs
		// from the controller's current one, so repeated calls leave a live surface untouched.
		if (isUsingTextureView()) {
			if (surfaceTexture != null && surfaceTexture != mediaPlayer.getSurfaceTexture()) {
				mediaPlayer.setSurfaceTexture(surfaceTexture);
			}
		} else {
			if (surfaceHolder != null && surfaceHolder != mediaPlayer.getSurfaceHolder()) {
				mediaPlayer.setSurfaceHolder(surfaceHolder);
			}
		}
	}

}
