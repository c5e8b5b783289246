/*
 * Drives video playback inside a container view for an ad model. a(model) checks the model and
 * attaches playbackListener to c, and prepareVideo hands the model to c and defers the start
 * through a(Runnable). Most playbackListener callbacks re-post their work onto k. There they
 * update the shared progress fields f, g and q, arm or cancel progressTimeoutTask, report to
 * adVideoListener and stateListener, and pick one of four layout routines for the render view.
 * Gesture and widget callbacks call b(), c(), seek or toggle fullscreen, and connectionReceiver
 * and networkListener react to connectivity broadcasts. d() releases c and clears k, so a later
 * a(model) must create c again.
 */
package com.bytedance.sdk.openadsdk.core.video.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bytedance.sdk.component.utils.l_2;
import com.bytedance.sdk.component.utils.t_2;
import com.bytedance.sdk.component.utils.w_2;
import com.bytedance.sdk.openadsdk.core.bid.f_2;
import com.bytedance.sdk.openadsdk.core.model.m_2;
import com.bytedance.sdk.openadsdk.core.model.o_2;
import com.bytedance.sdk.openadsdk.tracking.monitor.e_2;
import com.bytedance.sdk.openadsdk.util.ab_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

import session.ViewListener;
import app.util.AppUtils;

/**
 * 视频播放控制
 */
public abstract class AbstractVideoController extends com.bytedance.sdk.openadsdk.core.video.a.a_2 {

    /**
     * Receives progress, frame and timeout notifications; every use checks it for null, so
     * playback runs without one.
     */
    private com.bykv.vk.openvk.component.video.api.d.c_2.a_2 stateListener;
    /**
     * Held weakly so that keeping this controller does not keep the fullscreen listener alive;
     * toggleFullscreen skips the call once the referent is gone.
     */
    private WeakReference<com.bykv.vk.openvk.component.video.api.d.c_2.b_2> callbackRef;
    private long completeTimeMs;
    private boolean keepLayoutSize;
    /**
     * Position in ms derived from the last percent passed to the three-argument gesture a(...);
     * the two-argument a(gestureSource, percent) seeks to it.
     */
    private long progressPosition;
    /**
     * Last model given to a(model), prepareVideo or b(model); the a(int, int) callback writes
     * c.u() into its d field.
     */
    public com.bykv.vk.openvk.component.video.api.c.c_2 videoModel;
    /**
     * Picks which config threshold a(model) hands to adVideoListener: i() when true, q()
     * otherwise, both keyed by materialId.
     */
    public boolean isPreloaded;

    /**
     * Stamped when prepareVideo hands the model to c and again when the deferred start runs;
     * recordPlayDuration measures playDuration from it.
     */
    private long startTime = 0;
    private long playDuration = 0;

    /**
     * Set by the first callback that carries a position. Together with hasStarted it limits the
     * onPlayPause and onPlayResume hooks to the span between that callback and the first
     * recordPlayDuration.
     */
    private boolean isPrepared = false;

    /**
     * Set once by recordPlayDuration; after that, b(), c() and notifyResume no longer call the
     * pause and resume hooks.
     */
    private boolean hasStarted = false;

    /**
     * Set by the widget event that calls c(). While it is true, onNetworkChanged stores the new
     * type but does not act on it; handlePlayerState clears it.
     */
    private boolean isUserPaused = false;

    public long durationMs = 0;

    /**
     * Captured once, from the callback that first sets isPrepared.
     */
    public long positionMs = 0;

    /**
     * True when model.l() does not start with the string checked in a(model).
     */
    public boolean isNetworkSource = false;

    public boolean isCompleted2 = false;

    /**
     * Returned by q(). Only the callback that arms the progress timeout sets it true, and the
     * callbacks that cancel the timeout set it false.
     */
    private boolean muted = false;
    private boolean isAutoPlayEnabled = true;

    private boolean isAttached = false;

    // 播放回调
    public com.bytedance.sdk.openadsdk.core.video.c.d_2.b_2 playbackListener = new com.bytedance.sdk.openadsdk.core.video.c.d_2.b_2() {

        // Runs onPlayStart, copies c.u() into videoModel.d, then runs onPlayStop and
        // onPlayProgressUpdate, all on the calling thread rather than posted to k.
        @Override
        public void a(int what, int extra) {
            onPlayStart();
            videoModel.d = AbstractVideoController.this.c.u();
            onPlayStop();
            onPlayProgressUpdate();
        }

        @Override
        public void a(com.bykv.vk.openvk.component.video.api.a_2 player) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // Listener and view work is posted to k, while the tracker calls below and e_2.a run
            // at once on the calling thread.
            AbstractVideoController.this.k.post(new Runnable() {
                @Override
                public void run() {
                    // recordPlayDuration acts only when B() is true and d exists; it also cancels
                    // the timeout.
                    recordPlayDuration();
                    if (adVideoListener != null) {
                        adVideoListener.a(9);
                    }
                }
            });
            // The tracker's d() and e() both receive f(); the chain is null-checked because ax()
            // or its a() can be null.
            if (AbstractVideoController.this.e.ax() != null && AbstractVideoController.this.e.ax().a() != null) {
                AbstractVideoController.this.e.ax().a().d(AbstractVideoController.this.f());
                AbstractVideoController.this.e.ax().a().e(AbstractVideoController.this.f());
            }
            e_2.a(AbstractVideoController.this.e, 5);
        }

        @Override
        public void a(com.bykv.vk.openvk.component.video.api.a_2 player, int what) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // Cancels the timeout, clears muted and reports code 0 to e_2 and 5 to
            // adVideoListener, all inside the posted task.
            AbstractVideoController.this.k.post(new Runnable() {
                @Override
                public void run() {
                    if (AbstractVideoController.this.d != null) {
                        AbstractVideoController.this.d.b();
                        AbstractVideoController.this.k.removeCallbacks(progressTimeoutTask);
                        muted = false;
                    }
                    e_2.a(AbstractVideoController.this.e, 0);
                    if (adVideoListener != null) {
                        adVideoListener.a(5);
                    }
                }
            });
        }

        @Override
        public void a(com.bykv.vk.openvk.component.video.api.a_2 player, int what, int extra) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // Chooses the render-view layout. refreshVideoLayout calls this with a null player,
            // and nothing here reads player.
            AbstractVideoController.this.k.post(new Runnable() {
                @Override
                public void run() {
                    if (isFullyLoaded()) {
                        // The fit-to-container path wins when m_2.b(e) or keepLayoutSize holds, or
                        // when e.u() is 3; passing true makes layoutVideoFit ignore
                        // shouldSkipLayout.
                        if (AbstractVideoController.this.e != null && (m_2.b(AbstractVideoController.this.e) || keepLayoutSize)
                                || AbstractVideoController.this.e != null && AbstractVideoController.this.e.u() == 3) {
                            layoutVideoFit(true);
                            return;
                        }
                        // An e.u() of 0 sizes the video against the screen; other values go
                        // through the checks in layoutVideoByAspect.
                        if (AbstractVideoController.this.e != null && AbstractVideoController.this.e.u() == 0) {
                            fitVideoToScreen();
                        } else {
                            layoutVideoByAspect();
                        }
                    } else {
                        // When e.an() is anything but exactly 100, the video is centered inside
                        // the container instead.
                        layoutVideoCenter();
                    }
                }
            });
        }

        @Override
        public void a(com.bykv.vk.openvk.component.video.api.a_2 player, int what, int extra, int extra2) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // The only callback that arms progressTimeoutTask and sets muted; any later callback
            // that removes the task cancels it.
            AbstractVideoController.this.k.post(new Runnable() {
                @Override
                public void run() {
                    if (AbstractVideoController.this.d != null) {
                        AbstractVideoController.this.d.u();
                        updateProgressTimeout();
                        muted = true;
                    }
                    e_2.a(AbstractVideoController.this.e, 3);
                    if (adVideoListener != null) {
                        adVideoListener.a(4);
                    }
                }
            });
        }

        @Override
        public void a(com.bykv.vk.openvk.component.video.api.a_2 player, final long position) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            AbstractVideoController.this.k.post(new Runnable() {
                @Override
                public void run() {
                    if (AbstractVideoController.this.d != null) {
                        AbstractVideoController.this.d.b();
                        AbstractVideoController.this.k.removeCallbacks(progressTimeoutTask);
                        muted = false;
                    }
                    // This block runs on the first such callback only. Later calls still cancel
                    // the timeout and call adVideoListener.c(), but do not report or capture the
                    // position again.
                    if (!isPrepared) {
                        positionMs = position;
                        onPlayProgressUpdate();
                        // reportAdEvent builds its event from e.U() and sends nothing when e is
                        // null.
                        reportAdEvent();
                        isPrepared = true;
                        isCompleted2 = true;
                    }
                    e_2.a(AbstractVideoController.this.e, 0);
                    if (adVideoListener != null) {
                        adVideoListener.c();
                    }
                }
            });
            // Stamped on the calling thread when the callback arrives, before the posted task
            // runs.
            completeTimeMs = System.currentTimeMillis();
        }

        @Override
        public void a(com.bykv.vk.openvk.component.video.api.a_2 player, final long progress, final long duration) {
            // Drops updates within 50 ms of the last applied position f: with f at 1000, a
            // progress of 1030 is ignored and 1060 is posted. The tracker call below is skipped
            // too.
            if (Math.abs(progress - AbstractVideoController.this.f) < 50L) {
                return;
            }
            AbstractVideoController.this.k.post(new Runnable() {
                @Override
                public void run() {
                    applyProgress(progress, duration);
                }
            });
            // Unlike applyProgress, this tracker call runs at once on the calling thread.
            if (AbstractVideoController.this.e.ax() != null && AbstractVideoController.this.e.ax().a() != null) {
                AbstractVideoController.this.e.ax().a().a(progress, duration, adVideoListener);
            }
        }

        @Override
        public void a(com.bykv.vk.openvk.component.video.api.a_2 player, final com.bykv.vk.openvk.component.video.api.c.a_2 frame) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // A null frame is ignored, so neither onVideoSizeChanged nor the code 14 report
            // happens.
            if (frame == null) {
                return;
            }
            AbstractVideoController.this.k.post(new Runnable() {
                @Override
                public void run() {
                    // The size passed to the subclass comes from frame.a() and frame.b(), and the
                    // subclass sees it before the timeout is cancelled.
                    int videoWidth = frame.a();
                    int videoHeight = frame.b();
                    onVideoSizeChanged(videoWidth, videoHeight);
                    AbstractVideoController.this.k.removeCallbacks(progressTimeoutTask);
                    if (AbstractVideoController.this.d != null) {
                        AbstractVideoController.this.d.b();
                    }
                    if (stateListener != null) {
                        // stateListener.b gets the play duration and the a_2.a value of f against
                        // q.
                        stateListener.b(playDuration,
                                com.bykv.vk.openvk.component.video.a.e.a_2.a(AbstractVideoController.this.f, AbstractVideoController.this.q));
                    }
                    e_2.a(AbstractVideoController.this.e, 6);
                    if (adVideoListener != null) {
                        adVideoListener.a(14);
                    }
                }
            });
            frame.a();
            frame.c();
        }

        @Override
        public void a(com.bykv.vk.openvk.component.video.api.a_2 player, boolean isBuffering) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // Only cancels the timeout and calls d.b(); b(player) below does the same and also
            // passes i() and o() to adVideoListener.
            AbstractVideoController.this.k.post(new Runnable() {
                @Override
                public void run() {
                    AbstractVideoController.this.k.removeCallbacks(progressTimeoutTask);
                    if (AbstractVideoController.this.d != null) {
                        AbstractVideoController.this.d.b();
                    }
                }
            });
        }

        @Override
        public void b(com.bykv.vk.openvk.component.video.api.a_2 player) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            AbstractVideoController.this.k.post(new Runnable() {
                @Override
                public void run() {
                    if (AbstractVideoController.this.k != null) {
                        AbstractVideoController.this.k.removeCallbacks(progressTimeoutTask);
                    }
                    if (AbstractVideoController.this.d != null) {
                        AbstractVideoController.this.d.b();
                    }
                    if (adVideoListener != null) {
                        adVideoListener.a(AbstractVideoController.this.i(), AbstractVideoController.this.o());
                    }
                }
            });
        }

        @Override
        public void b(com.bykv.vk.openvk.component.video.api.a_2 player, int bufferPercent) {
            // Only logs; bufferPercent is not read.
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        }

        @Override
        public void c(com.bykv.vk.openvk.component.video.api.a_2 player) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        }

        @Override
        public void d(com.bykv.vk.openvk.component.video.api.a_2 player) {
            // e_2 is told 3 at once. The adVideoListener report is posted, and the public field is
            // checked again inside the task because it can change before the task runs.
            e_2.a(AbstractVideoController.this.e, 3);
            if (adVideoListener != null) {
                AbstractVideoController.this.k.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adVideoListener != null) {
                            adVideoListener.a(0);
                        }
                    }
                });
            }
        }

        @Override
        public void e(com.bykv.vk.openvk.component.video.api.a_2 player) {
            // Same pattern as d(player), with code 0 for e_2 and 1 for adVideoListener.
            e_2.a(AbstractVideoController.this.e, 0);
            if (adVideoListener != null) {
                AbstractVideoController.this.k.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adVideoListener != null) {
                            adVideoListener.a(1);
                        }
                    }
                });
            }
        }

    };

    /**
     * Armed by updateProgressTimeout and removed by d() and by most player callbacks. It fires
     * only with a stateListener set, calling the onPlayTimeout hook before stateListener.a().
     */
    private final Runnable progressTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (stateListener != null) {
                onPlayTimeout();
                stateListener.a();
            }
        }
    };

    /**
     * Calls b() when the broadcast action equals the constant compared here; any Throwable is
     * swallowed so it never leaves onReceive.
     */
    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (AppUtils.decodeBase64Utf8("").equals(action)) {
                    AbstractVideoController.this.b();
                }
            }
            catch (Throwable ignored) {
            }
        }
    };

    /**
     * Maps a connectivity broadcast to the codes handlePlayerState expects. NetworkInfo type 1
     * (Wi-Fi) becomes 4, type 0 (mobile) becomes 1, other types stay 0, and an unavailable network
     * gives 0. Without NetworkInfo in the intent, o_2.c(context) supplies the code.
     */
    private final w_2.a_2 networkListener = new w_2.a_2() {
        @Override
        public void a(Context context, Intent intent, boolean isAvailable) {
            int type = 0;
            try {
                if (isAvailable) {
                    NetworkInfo info = intent.getParcelableExtra(AppUtils.decodeBase64Utf8(""));
                    if (info != null) {
                        int rawType = info.getType();
                        if (rawType == 1) {
                            type = 4;
                        } else if (rawType == 0) {
                            type = 1;
                        }
                    } else {
                        type = com.bytedance.sdk.component.utils.o_2.c(context);
                    }
                }
                // onNetworkChanged ignores a code equal to the stored networkType.
                onNetworkChanged(context, type);
            }
            catch (Throwable ignored) {
            }
        }
    };
    /**
     * Last network code seen, seeded from o_2.c(context) in the constructor and compared by
     * onNetworkChanged.
     */
    private int networkType = 1;
    private boolean isLayoutPending = false;
    /**
     * Applied to c just before each model in prepareVideo, so setScaleType takes effect at the
     * next preparation.
     */
    private int scaleType = 1;
    private final ViewGroup containerView;
    /**
     * Taken from adModel.aY(), or 0 without a model; used as the key for the config lookups of
     * timeouts and thresholds.
     */
    private int materialId;
    /**
     * Assigned in the constructor only when the ad model qualifies, so most uses null-check it.
     */
    public f_2 adVideoListener;

    /**
     * h holds the context weakly. e is assigned before initNativeVideoController runs because that
     * call passes e into d's constructor.
     */
    public AbstractVideoController(Context context, ViewGroup containerView, o_2 adModel) {
        this.networkType = com.bytedance.sdk.component.utils.o_2.c(context);
        this.containerView = containerView;
        this.h = new WeakReference<>(context);
        this.e = adModel;
        initNativeVideoController(context);
        this.materialId = adModel != null ? adModel.aY() : 0;
        // adVideoListener is created only when adModel.aw() is true, ax() exists and a container
        // was given; the container is then registered with ax().n().
        if (adModel != null && adModel.aw() && adModel.ax() != null && containerView != null) {
            if (adVideoListener == null) {
                adVideoListener = f_2.a();
            }
            adVideoListener.a(containerView, adModel.ax().n());
        }
    }

    /**
     * Timeout by play mode: modes 1 and 2 use J() times 1000, mode 3 uses h(materialId) as is, and
     * any other mode keeps 5. Any pending task is removed before re-posting, so at most one
     * timeout is queued.
     */
    private void updateProgressTimeout() {
        int timeout = 5;
        final int mode = getPlayMode();
        if (mode == 2 || mode == 1) {
            timeout = com.bytedance.sdk.openadsdk.core.o_2.d().J() * 1000;
        }
        else if (mode == 3) {
            timeout = com.bytedance.sdk.openadsdk.core.o_2.d().h(String.valueOf(materialId));
        }
        k.removeCallbacks(progressTimeoutTask);
        k.postDelayed(progressTimeoutTask, timeout);
    }

    /**
     * Needs B() to be true and d to exist. playDuration is now minus startTime, so a start at 1000
     * and a call at 31000 gives 30000. The first run also pushes progress of q over q, sets g and
     * f to q and calls onPlayStart. Each run sets l.
     */
    private void recordPlayDuration() {
        if (!B()) {
            return ;
        }
        if (d == null) {
            return ;
        }
        k.removeCallbacks(progressTimeoutTask);
        d.b();
        playDuration = System.currentTimeMillis() - startTime;
        if (stateListener != null) {
            stateListener.a(playDuration, com.bykv.vk.openvk.component.video.a.e.a_2.a(f, q));
        }
        if (!hasStarted) {
            hasStarted = true;
            applyProgress(q, q);
            g = f = q;
            onPlayStart();
        }
        l = true;
    }

    /**
     * A null model counts as loaded; otherwise only an exact 100.0F from e.an() does.
     */
    private boolean isFullyLoaded() {
        if (e == null) {
            return true;
        }
        return e.an() == 100.0F;
    }

    /**
     * Fits the video inside the container, keeping its ratio. For a 1080x600 container and a
     * 1920x1080 video, 1920/1080 ≈ 1.78 does not exceed 1080/600 = 1.8, so the width becomes 600 /
     * 1080 × 1920 ≈ 1066 and the centered view is 1066x600.
     */
    private void layoutVideoCenter() {
        try {
            if (getRenderView() == null || c == null) {
                return;
            }
            if (containerView == null) {
                return;
            }
            int width = containerView.getWidth();
            int height = containerView.getHeight();
            float videoWidth = c.e();
            float videoHeight = c.f();

            float realWidth = width;
            float realHeight = height;
            if (videoWidth / (realWidth * 1.0F) <= videoHeight / (realHeight * 1.0F)) {
                realWidth = realHeight / (videoHeight * 1.0F) * videoWidth;
            } else {
                realHeight = realWidth / (videoWidth * 1.0F) * videoHeight;
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) realWidth, (int) realHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            if (getRenderView() instanceof TextureView) {
                TextureView textureView = (TextureView) getRenderView();
                textureView.setLayoutParams(layoutParams);
            } else if (getRenderView() instanceof SurfaceView) {
                SurfaceView surfaceView = (SurfaceView) getRenderView();
                surfaceView.setLayoutParams(layoutParams);
            }
        } catch (Throwable th) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), th);
        }
    }

    /**
     * Layout is skipped unless all of these hold: the context is alive, a render view and c exist,
     * e is present with a null H() and a w() other than 1. layoutVideoFit(true) overrides this
     * check.
     */
    private boolean shouldSkipLayout() {
        Reference contextRef = h;
        boolean skip = true;
        if (contextRef != null && contextRef.get() != null && getRenderView() != null && c != null) {
            if (e != null && e.H() == null && e.w() != 1) {
                skip = false;
            }
        }
        return skip;
    }

    private void layoutVideoByAspect() {
        try {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + e.y());
            if (shouldSkipLayout()) {
                return;
            }
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            int[] screenSize = ab_2.b(com.bytedance.sdk.openadsdk.core.o_2.a());
            boolean isVertical = e.am() == 1;

            float screenWidth = screenSize[0];
            float screenHeight = screenSize[1];
            float cw = c.e();
            float ch = c.f();
            // When e.am() is 1, a video wider than tall goes to layoutVideoBySize; otherwise a
            // video taller than wide does.
            if (isVertical) {
                if (cw > ch) {
                    l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    layoutVideoBySize(screenWidth, screenHeight, cw, ch, true);
                    return;
                }
            } else if (cw < ch) {
                l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                layoutVideoBySize(screenWidth, screenHeight, cw, ch, false);
                return;
            }

            float videoRatio = cw / ch;
            float systemRatio = screenWidth / screenHeight;
            l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + screenHeight + AppUtils.decodeBase64Utf8("") + screenWidth);
            l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + ch + AppUtils.decodeBase64Utf8("") + cw);
            l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + videoRatio + AppUtils.decodeBase64Utf8("") + systemRatio + AppUtils.decodeBase64Utf8("") + 9f / 16f + AppUtils.decodeBase64Utf8("") + 16f / 9f);

            float videoWidth = cw;
            float videoHeight = ch;

            boolean isVideoSizeSet = false;

            // Only an exact 9:16 video on a screen narrower than 9:16 keeps its ratio. A 1080x2400
            // screen has a ratio of 0.45, so a 720x1280 video becomes 1350x2400. The other branch
            // mirrors this for 16:9, and every other case takes the full screen size.
            if (isVertical) {
                // 竖屏
                if (systemRatio < (9f / 16f) && videoRatio == 9f / 16f) {
                    videoWidth = 9f * screenHeight / 16f;
                    videoHeight = screenHeight;
                    isVideoSizeSet = true;
                }
            } else {
                // 横屏
                if (systemRatio > (16f / 9f) && videoRatio == 16f / 9f) {
                    videoHeight = 9f * screenWidth / 16f;
                    videoWidth = screenWidth;
                    isVideoSizeSet = true;
                }
            }

            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + videoHeight + AppUtils.decodeBase64Utf8("") + videoWidth);
            if (!isVideoSizeSet) {
                l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + screenHeight + AppUtils.decodeBase64Utf8("") + screenWidth);
                videoHeight = screenHeight;
                videoWidth = screenWidth;
            }

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) videoWidth, (int) videoHeight);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);

            if (getRenderView() != null) {
                if (getRenderView() instanceof TextureView) {
                    TextureView textureView = (TextureView) getRenderView();
                    textureView.setLayoutParams(lp);
                } else if (getRenderView() instanceof SurfaceView) {
                    SurfaceView surfaceView = (SurfaceView) getRenderView();
                    surfaceView.setLayoutParams(lp);
                }
                // The container gets the same size as the render view here, while layoutVideoFit
                // resizes it only when keepLayoutSize is set.
                ViewGroup.LayoutParams containerParams = containerView.getLayoutParams();
                if(containerParams != null) {
                    containerParams.height = (int) videoHeight;
                    containerParams.width = (int) videoWidth;
                    containerView.setLayoutParams(containerParams);
                }
            }

            l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        } catch (Throwable th) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), th);
        }
    }

    /**
     * Needs a live context, a render view, c and e. It then sizes the video against ab_2.b's
     * screen size, reading index 0 as width and index 1 as height.
     */
    private void fitVideoToScreen() {
        try {
            if (h == null || h.get() == null) {
                return;
            }
            if (getRenderView() == null || c == null) {
                return;
            }

            if (e == null) {
                return;
            }

            boolean isVertical = e.am() == 1;

            int[] screenSize = ab_2.b(com.bytedance.sdk.openadsdk.core.o_2.a());
            layoutVideoBySize(screenSize[0], screenSize[1], c.e(), c.f(), isVertical);
            l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        } catch (Throwable th) {
            l_2.a(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), th);
        }
    }

    /**
     * 播放完成、正在播放、播放错误均可调用此方法重置播放效果
     */
    private void resetNativeVideoController() {
        // seekToPosition calls this only when its reset argument is true.
        if (d != null) {
            d.c(0);
            d.a(false, false);
            d.c(false);
            d.e();
            d.g();
        }
    }

    private void reportAdEvent() {
        if (e != null) {
            com.bytedance.sdk.openadsdk.c.a.c_2.a(com.bytedance.sdk.openadsdk.m.a_2.a(e.U(), true, e));
        }
    }

    /**
     * Fills one screen side and scales the other to keep the ratio. Vertical with 1920x1080 on a
     * 1080-wide screen gives 1080 × 1080 / 1920 ≈ 607, so 1080x607; landscape with 720x1280 on a
     * 1080-high screen gives a width of 607. A vertical request with a taller video, or a
     * landscape one with a wider video, changes nothing.
     */
    private void layoutVideoBySize(float screenWidth, float screenHeight, float videoWidth, float videoHeight, boolean isVertical) {
        try {
            l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + screenWidth + AppUtils.decodeBase64Utf8("") + screenHeight);
            l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + videoHeight + AppUtils.decodeBase64Utf8("") + videoWidth);
            // fall back to the ad's declared video size when the player has none yet
            if (videoWidth <= 0.0F || videoHeight <= 0.0F) {
                videoWidth = e.K().c();
                videoHeight = e.K().b();
            }
            // If e.K()'s size is not positive either, nothing is laid out.
            if (videoHeight <= 0.0F || videoWidth <= 0.0F) {
                return;
            }
            RelativeLayout.LayoutParams layoutParams;
            if (isVertical) {
                if (videoWidth < videoHeight) {
                    return;
                }
                l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                layoutParams = new RelativeLayout.LayoutParams((int) screenWidth, (int) (videoHeight * screenWidth / videoWidth));
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            } else {
                if (videoWidth > videoHeight) {
                    return;
                }
                l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                layoutParams = new RelativeLayout.LayoutParams((int) (videoWidth * screenHeight / videoHeight), (int) screenHeight);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            if (getRenderView() != null) {
                if (getRenderView() instanceof TextureView) {
                    TextureView textureView = (TextureView) getRenderView();
                    textureView.setLayoutParams(layoutParams);
                } else if (getRenderView() instanceof SurfaceView) {
                    SurfaceView surfaceView = (SurfaceView) getRenderView();
                    surfaceView.setLayoutParams(layoutParams);
                }
            }
        } catch (Throwable th) {
            l_2.a(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), th);
        }
    }

    /**
     * Writes current into e.e and f and duration into q before updating d; the progress callback
     * and recordPlayDuration both go through here. A stateListener failure is logged and not
     * rethrown.
     */
    private void applyProgress(long current, long duration) {
        e.e = current;
        f = current;
        q = duration;
        d.a(current, duration);
        int percent = com.bykv.vk.openvk.component.video.a.e.a_2.a(current, duration);
        d.a(percent);
        try {
            if (stateListener != null) {
                stateListener.a(current, duration);
            }
        } catch (Throwable th) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), th);
        }
    }

    private void seekToPosition(long position, boolean reset) {
        // Without c the call does nothing, not even the reset.
        if (c == null) {
            return;
        }
        if (reset) {
            resetNativeVideoController();
        }
        c.a(position);
    }

    @SuppressLint("InflateParams")
    private void initNativeVideoController(Context context) {
        // d is built with the application context and a layout inflated without a parent. It gets
        // this controller both as a constructor argument and through d.a(this).
        d = new com.bytedance.sdk.openadsdk.core.video.nativevideo.e_2(context.getApplicationContext(),
                LayoutInflater.from(context.getApplicationContext()).inflate(t_2.f(context, AppUtils.decodeBase64Utf8("")), null, false), true, Gravity.CENTER, e, this);
        d.a(this);
    }

    private void onNetworkChanged(Context context, int type) {
        // Skipped when B() is false or the code equals networkType. networkType is still updated
        // while isUserPaused blocks the reaction.
        if (!B()) {
            return ;
        }
        if (networkType == type) {
            return ;
        }
        if (!isUserPaused) {
            handlePlayerState(2, type);
        }
        networkType = type;
    }

    private boolean handlePlayerState(int state, int networkState) {
        // Codes other than 4 and 0 call b(), set o, clear isUserPaused and return d.a(state,
        // e.K(), true). Code 4 clears o and calls d.s(), and code 0 does nothing. The result is
        // true unless the first branch reaches d.a.
        if (networkState != 4 && networkState != 0) {
            b();
            o = true;
            isUserPaused = false;
            if (d != null && e != null) {
                return d.a(state, e.K(), true);
            }
        } else if (networkState == 4) {
            o = false;
            if (d != null) {
                d.s();
            }
        }
        return true;
    }

    private void prepareVideo(com.bykv.vk.openvk.component.video.api.c.c_2 model) {
        // Tags the model with e.aY() and c(1) and applies scaleType before handing it to c, then
        // stamps startTime. For a non-empty model.l(), it calls d.d(8) then d.d(0) and defers the
        // start through a(Runnable). That task stamps startTime again and calls c.a(true, ...)
        // with f (0 when unset) and n.
        if (model == null) {
            return ;
        }
        videoModel = model;
        if (c != null) {
            if (e != null) {
                model.d(String.valueOf(e.aY()));
            }
            model.c(1);
            c.a(scaleType);
            c.a(model);
        }
        startTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(model.l())) {
            d.d(8);
            d.d(0);
            a(new Runnable() {
                @Override
                public void run() {
                    startTime = System.currentTimeMillis();
                    d.c(0);
                    if (c != null && f == 0L) {
                        c.a(true, 0L, n);
                    } else if (c != null) {
                        c.a(true, f, n);
                    }
                }
            });
        }
    }

    private boolean isPlayerReady(int playerState) {
        return d.b(playerState);
    }

    public void refreshVideoLayout() {
        // Reruns the layout choice of the three-int playbackListener callback with a null player.
        com.bykv.vk.openvk.component.video.api.a_2.a_3 listener = playbackListener;
        if (listener != null) {
            listener.a(null, 0, 0);
        }
    }

    public void notifyResume() {
        // Calls onPlayResume and the tracker's c(f()) only after isPrepared is set and before
        // hasStarted.
        if (!hasStarted && isPrepared) {
            onPlayResume();
            if (e.ax() != null && e.ax().a() != null) {
                e.ax().a().c(f());
            }
        }
    }

    public com.bykv.vk.openvk.component.video.api.renderview.b_2 getRenderView() {
        // Returns null once the context is collected or while d is null, which is why every layout
        // routine checks it.
        Reference contextRef = h;
        if (contextRef != null && contextRef.get() != null) {
            if (d != null) {
                return d.q();
            }
        }
        return null;
    }

    public boolean isPlayerCompleted() {
        return c.c();
    }

    public boolean isPlaying() {
        return c != null && c.g();
    }

    public void setKeepLayoutSize() {
        keepLayoutSize = true;
    }

    public void reportTrackerEvent() {
        if (adVideoListener != null) {
            adVideoListener.a(2);
        }
    }

    public int getScaleType() {
        return scaleType;
    }

    @Override
    public void a() {
        if (d != null) {
            d.e();
            d.a();
        }
        if (d != null) {
            d.v();
        }
        destroyPlayback(-1L);
    }

    public void setOrientationRequest(int orientation) {
        // Needs B() to be true and an Activity context; a failing orientation request is
        // swallowed. Non-landscape requests set the window's FLAG_FULLSCREEN and landscape ones
        // clear it.
        if (!B()) {
            return;
        }
        boolean isLandscape = (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) || (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        Context context = h.get();

        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        try {
            activity.setRequestedOrientation(orientation);
        }
        catch (Throwable ignored) {
        }
        if (!isLandscape) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Called on k with the size read from the rendered-frame callback.
     */
    public abstract void onVideoSizeChanged(int width, int height);

    @Override
    public void a(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, int percent) {
        if (c == null) {
            return;
        }
        // seekToPosition resets d first when isPlayerReady(percent) holds.
        seekToPosition(progressPosition, isPlayerReady(percent));
    }

    @Override
    public void a(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, int percent, boolean hasInteracted) {
        if (!B()) {
            return ;
        }
        Context context = h.get();
        // The position is percent × q divided by an integer resource read through t_2.n, then
        // narrowed through int. With q of 0 or less it becomes 0, and d then receives it.
        long position = (long) (percent * q * 1.0F / t_2.n(context, AppUtils.decodeBase64Utf8("")));
        if (q > 0L) {
            progressPosition = (int) position;
        } else {
            progressPosition = 0L;
        }
        if (d != null) {
            d.a(progressPosition);
        }
    }

    @Override
    public void a(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, View view) {
        // Needs c and a true B(). When c.g() holds, it calls b() and updates d. When c.h() is
        // false, it calls d.c(containerView) and restarts from f through destroyPlayback.
        // Otherwise it calls c().
        if (c != null && B()) {
            if (c.g()) {
                b();
                d.b(true, false);
                d.f();
            } else if (!c.h()) {
                if (d != null) {
                    d.c(containerView);
                }
                destroyPlayback(f);
                if (d == null) {
                    return;
                }
                d.b(false, false);
            } else {
                c();
                if (d == null) {
                    return;
                }
                d.b(false, false);
            }
        }
    }

    /**
     * Empty; e(gestureSource, view) calls it with false, and subclasses can override it.
     */
    public void onVideoClickWithFlag(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, View view, boolean withFlag) {
    }

    @Override
    public void a(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, View view, boolean show, boolean animate) {
        // A set m calls b() and skips the show branch, which also needs isPlayerCompleted() to be
        // false. d.f() always runs, and d.e() runs as well while c.g() holds.
        if (m) {
            b();
        }
        if (show && !m && !isPlayerCompleted()) {
            d.b(!isPlaying(), false);
            d.a(animate, true, false);
        }
        if (c != null && c.g()) {
            d.f();
            d.e();
        } else {
            d.f();
        }
    }

    @Override
    public void a(com.bykv.vk.openvk.component.video.api.d.c_2.a_2 listener) {
        this.stateListener = listener;
    }

    @Override
    public void a(com.bykv.vk.openvk.component.video.api.d.c_2.b_2 listener) {
        this.callbackRef = new WeakReference<>(listener);
    }

    @Override
    public void a(com.bykv.vk.openvk.component.video.api.d.c_2.d_2 listener) {
    }

    @Override
    public void a(com.bytedance.sdk.openadsdk.core.widget.f_2.a_2 event, String eventData) {
        // Event a calls b(); event b does a full release through a(true, 3); event c calls c() and
        // sets isUserPaused, so network changes stop reaching handlePlayerState.
        switch (event) {
            case a:
                b();
                break;
            case b:
                a(true, 3);
                break;
            case c:
                c();
                o = false;
                isUserPaused = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void a(Map<String, Object> map) {
    }

    @Override
    public void a(boolean flag, int type) {
        // Both arguments are ignored; it always runs d(), the full release.
        d();
    }

    @Override
    public boolean a(com.bykv.vk.openvk.component.video.api.c.c_2 model) {
        // c(false) runs before any check, even for a null model.
        c(false);
        if (model == null) {
            return false;
        }
        // When c.h() holds, c.n() is called and the model is not prepared again.
        if (c != null && c.h()) {
            c.n();
            return true;
        }
        if (adVideoListener != null) {
            int threshold;
            if (isPreloaded) {
                threshold = com.bytedance.sdk.openadsdk.core.o_2.d().i(String.valueOf(materialId));
            } else {
                threshold = com.bytedance.sdk.openadsdk.core.o_2.d().q(String.valueOf(materialId));
            }
            if (containerView != null) {
                View parent = (View) containerView.getParent();
                if (parent != null) {
                    try {
                        View landingContainer = parent.findViewById(t_2.e(parent.getContext(), AppUtils.decodeBase64Utf8("")));
                        View tagWidget = parent.findViewById(t_2.e(parent.getContext(), AppUtils.decodeBase64Utf8("")));
                        View adLabelWidget = parent.findViewById(t_2.e(parent.getContext(), AppUtils.decodeBase64Utf8("")));
                        adVideoListener.a(landingContainer, ViewListener.DEFAULT);
                        adVideoListener.a(adLabelWidget, ViewListener.DEFAULT);
                        adVideoListener.a(tagWidget, ViewListener.DEFAULT);
                    }
                    catch (Throwable ignored) {
                    }
                }
            }
            // The threshold in ms becomes a flag and seconds: 1500 gives (true, 1.5F), and 0 or
            // less gives false. Before that, three views are looked up by name in the container's
            // parent and registered, and lookup failures are ignored.
            adVideoListener.a(threshold > 0, threshold / 1000.0F);
        }
        videoModel = model;
        l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + model.l());
        // An empty model.l() fails the call after videoModel has already been replaced.
        if (TextUtils.isEmpty(model.l())) {
            l_2.e(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return false;
        }
        onPlayStop();
        isNetworkSource = !model.l().startsWith(AppUtils.decodeBase64Utf8(""));
        n = model.g();
        // A positive model.f() becomes the start position f, and g keeps the larger of its old
        // value and f.
        if (model.f() > 0L) {
            f = model.f();
            g = g > f ? g : f;
        }
        if (d != null) {
            d.a();
            d.g();
            d.c(model.d(), model.e());
            d.c(containerView);
        }
        // c is created again after d() has released it, except when model.n() is -2 or 1; then c
        // stays null and prepareVideo feeds nothing to it.
        if (c == null && model.n() != -2 && model.n() != 1) {
            c = new com.bytedance.sdk.openadsdk.core.video.c.d_2();
        }
        if (c != null) {
            // playbackListener is attached to every c, new or reused.
            c.a(playbackListener);
        }
        z();
        playDuration = 0L;
        try {
            prepareVideo(model);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void b() {
        // Calls c.o() when c exists; the pause hook and the tracker's b(f) follow only in the
        // isPrepared and not hasStarted span.
        if (c != null) {
            c.o();
        }
        if (!hasStarted && isPrepared) {
            onPlayPause();
            if (e.ax() != null && e.ax().a() != null) {
                e.ax().a().b(f);
            }
        }
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void b(com.bykv.vk.openvk.component.video.api.c.c_2 model) {
        videoModel = model;
    }

    @Override
    public void b(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, int percent) {
        if (d != null) {
            d.f();
        }
    }

    @Override
    public void b(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, View view) {
        toggleFullscreen(gestureSource, view, false, false);
    }

    public void toggleFullscreen(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, View view, boolean reverse, boolean fromUser) {
        // Needs B() to be true. f(!p) is called before the Activity check, and p then picks the
        // branch: landscape (reversed when asked) with d.a(containerView), or portrait with
        // d.b(containerView). The weakly held listener receives p.
        if (!B()) {
            return;
        }
        f(!p);
        if (!(h.get() instanceof Activity)) {
            l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return;
        }
        if (p) {
            setOrientationRequest(reverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (d != null) {
                d.a(containerView);
                d.c(false);
            }
        } else {
            setOrientationRequest(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (d != null) {
                d.b(containerView);
                d.c(false);
            }
        }
        com.bykv.vk.openvk.component.video.api.d.c_2.b_2 listener = callbackRef != null ? callbackRef.get() : null;
        if (listener != null) {
            listener.a(p);
        }
    }

    @Override
    public void b(final boolean state) {
        // super.b runs first. adVideoListener gets the state directly when a_2.b() is true and
        // through k otherwise.
        super.b(state);
        if (adVideoListener != null) {
            if (com.bykv.vk.openvk.component.video.a.c.a_2.b()) {
                adVideoListener.a(state);
            } else {
                k.post(new Runnable() {
                    @Override
                    public void run() {
                        adVideoListener.a(state);
                    }
                });
            }
        }
    }

    @Override
    public void c() {
        if (d != null) {
            d.a();
            d.s();
            d.v();
        }
        l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), Boolean.valueOf(j));
        // When c.h() holds, D() runs if j is true and b(r) otherwise; for any other c, c.a(false,
        // f, n) is called. The resume hook then follows in the same span as in b().
        if (c != null) {
            if (c.h()) {
                if (j) {
                    D();
                } else {
                    b(r);
                }
                l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), Boolean.valueOf(j));
            } else {
                c.a(false, f, n);
            }
        }
        if (!hasStarted && isPrepared) {
            onPlayResume();
            if (e.ax() != null && e.ax().a() != null) {
                e.ax().a().c(f());
            }
        }
    }

    @Override
    public void c(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, View view) {
        // Calls d.i(), then does a full release through a(true, 3).
        if (d != null) {
            d.i();
        }
        a(true, 3);
    }

    @Override
    public void d() {
        // c is released and set to null, so isPlaying becomes false and a(model) must create c
        // again. k loses all callbacks and messages, which also drops any player events already
        // posted. e() and a(boolean, int) both call this.
        if (c != null) {
            c.p();
            c = null;
        }
        if (d != null) {
            d.i();
        }

        if (k != null) {
            k.removeCallbacks(progressTimeoutTask);
            k.removeCallbacksAndMessages(null);
        }

        if (adVideoListener != null) {
            adVideoListener.d();
        }
    }

    public void destroyPlayback(long progressMs) {
        // f takes progressMs and g becomes the larger of itself and progressMs; c.a(true, f, n)
        // then gets those values. a() passes -1L and the click handler passes f.
        f = progressMs;
        g = Math.max(g, progressMs);
        if (d != null) {
            d.a();
        }
        if (c != null) {
            c.a(true, f, n);
        }
    }

    @Override
    public void d(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, View view) {
        // With p set, it calls f(false), d.b(containerView) and a portrait request; otherwise it
        // does a full release through a(true, 3).
        if (p) {
            f(false);
            if (d != null) {
                d.b(containerView);
            }
            setOrientationRequest(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            a(true, 3);
        }
    }

    @Override
    public void d(boolean flag) {
    }

    @Override
    public void e() {
        d();
    }

    @Override
    public void e(com.bykv.vk.openvk.component.video.api.d.b_2 gestureSource, View view) {
        onVideoClickWithFlag(gestureSource, view, false);
    }

    @Override
    public void e(boolean enabled) {
        isAutoPlayEnabled = enabled;
    }

    public void layoutVideoFit(boolean fitMax) {
        // First sizes the render view to cw by ch from c.e() and c.f(). When the container has a
        // height, it rescales by the smaller container-to-video ratio: 1280x720 in 1080x600 uses
        // min(0.84, 0.83) and becomes 1066x600. fitMax true ignores shouldSkipLayout.
        try {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + e.y());
            if (shouldSkipLayout() && !fitMax) {
                return;
            }
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            float cw = c.e();
            float ch = c.f();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) cw, (int) ch);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);

            if (getRenderView() != null) {
                if (getRenderView() instanceof TextureView) {
                    TextureView textureView = (TextureView) getRenderView();
                    textureView.setLayoutParams(lp);
                } else if (getRenderView() instanceof SurfaceView) {
                    SurfaceView surfaceView = (SurfaceView) getRenderView();
                    surfaceView.setLayoutParams(lp);
                }
                ViewGroup.LayoutParams containerParams = containerView.getLayoutParams();
                if(containerView.getHeight() > 0) {//进行等比缩放
                    float scale = Math.min(containerView.getWidth() / cw, containerView.getHeight() / ch);
                    if(containerParams != null) {
                        lp.width = (int) (cw * scale);
                        lp.height = (int) (ch * scale);
                        if (getRenderView() instanceof TextureView) {
                            TextureView textureView = (TextureView) getRenderView();
                            textureView.setLayoutParams(lp);
                        } else if (getRenderView() instanceof SurfaceView) {
                            SurfaceView surfaceView = (SurfaceView) getRenderView();
                            surfaceView.setLayoutParams(lp);
                        }

                        // The container takes the scaled size only after setKeepLayoutSize has
                        // been called.
                        if(keepLayoutSize) {
                            containerParams.width = lp.width;
                            containerParams.height = lp.height;
                            containerView.setLayoutParams(containerParams);
                        }
                    }
                }
            }

            l_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        } catch (Throwable th) {
            l_2.c(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), th);
        }
    }

    @Override
    public long j() {
        // Adds g() to f(); both are inherited rather than declared here.
        long current = f();
        return g() + current;
    }

    @Override
    public int k() {
        // Derived from g and q through a_2.a, so it follows g, which a(model) and destroyPlayback
        // only raise, rather than f.
        return com.bykv.vk.openvk.component.video.a.e.a_2.a(g, q);
    }

    @Override
    public boolean q() {
        return muted;
    }

    /**
     * Read by updateProgressTimeout: 1 or 2 and 3 select config-based timeouts, and any other
     * value gives 5.
     */
    public abstract int getPlayMode();

    /**
     * Called by the a(int, int) callback and by the first recordPlayDuration.
     */
    public abstract void onPlayStart();

    /**
     * Called by b(), only between isPrepared and hasStarted.
     */
    public abstract void onPlayPause();

    /**
     * Called by c() and notifyResume, in the same span as onPlayPause.
     */
    public abstract void onPlayResume();

    /**
     * Called after the first positioned callback stores positionMs, and by the a(int, int)
     * callback.
     */
    public abstract void onPlayProgressUpdate();

    /**
     * Called by a(model) before the new model is set up, and by the a(int, int) callback.
     */
    public abstract void onPlayStop();

    /**
     * Called by progressTimeoutTask just before stateListener.a(), and only when a stateListener
     * is set.
     */
    public abstract void onPlayTimeout();
}
