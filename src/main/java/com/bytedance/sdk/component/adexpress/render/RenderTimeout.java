/*
 * Races a web view render against a timer and reports the first outcome to a RenderTaskState
 * callback. start schedules a TimeoutRunnable on the shared scheduled executor and registers a
 * render listener. Success cancels the timer and passes the renderer to the callback's listener. A
 * status report, or the timer firing, goes through handleTimeout, which records the status on the
 * config's render result and then either finishes the callback or reports a failure to its
 * listener. The finished flag and the callback's done state are checked first, so a later outcome
 * is ignored.
 */
package com.bytedance.sdk.component.adexpress.render;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import com.bytedance.sdk.component.adexpress.webview.BaseExpressWebView;
import com.bytedance.sdk.component.executor.ThreadPools;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class RenderTimeout implements RenderTask {

    private AtomicBoolean finished;
    private Context context;
    private DynamicItemInfo config;
    private ExpressClickListener clickListener;
    private BaseExpressWebView renderer;
    private ScheduledFuture<?> timeoutFuture;

    /**
     * Only kind 1 acts: it logs, marks the renderer for forced reload and reports status 107
     * through handleTimeout.
     */
    public class TimeoutRunnable implements Runnable{

        private int kind;
        public RenderTask.RenderTaskState callback;

        public TimeoutRunnable(int kind , RenderTask.RenderTaskState callback)
        {
            this.kind = kind;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (this.kind == 1)
            {
                Logger2.w(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                RenderTimeout.rendererOf(RenderTimeout.this).setForceReload(true);
                RenderTimeout.onTimeoutFired(RenderTimeout.this, callback, 107);
            }
        }
    }

    /**
     * The click listener is attached to the renderer right away, before start is called.
     */
    public RenderTimeout(Context context, DynamicItemInfo config, BaseExpressWebView renderer, ExpressClickListener clickListener){
        this.finished = new AtomicBoolean(false);
        this.context = context;
        this.config = config;
        this.renderer = renderer;
        this.clickListener = clickListener;
        renderer.setClickListener(this.clickListener);
    }

    // Reports the render status at most once per task.
    private void handleTimeout(RenderTask.RenderTaskState callback, int status)
    {
        // Returns early if the callback is already done or an earlier report set finished; the
        // timer is cancelled before reporting so it cannot fire afterwards.
        if ( callback.isDone())
            return;

        if ( this.finished.get() )
            return;

        cancelFuture();

        this.config.getRenderResult().setRenderStatus(status);

        // A callback owned by this task is finished directly; otherwise the status goes to its
        // listener as a failure, and with no listener the method returns without setting finished.
        if ( callback.isOwnedBy(this))
        {
            callback.finish(this);
        } else {

            InteractionListener listener = callback.getListener();
            if ( listener == null)
                return;

            listener.onInteractionFailed(status);
        }

        // Set only after a report has been delivered, so any later timer or status call returns
        // early.
        this.finished.getAndSet(true);
    }

    public static void cancelTimeout(RenderTimeout timeout)
    {
        timeout.cancelFuture();;
    }

    public static void onTimeoutFired(RenderTimeout timeout, RenderTask.RenderTaskState callback, int status)
    {
        timeout.handleTimeout(callback, status);
    }

    public static BaseExpressWebView rendererOf(RenderTimeout timeout)
    {
        return timeout.renderer;
    }

    /**
     * cancel(false) lets an already running timeout complete instead of interrupting it, and
     * clearing the reference makes repeat calls do nothing but log.
     */
    private void cancelFuture(){
        try {
            if (timeoutFuture != null && !timeoutFuture.isCancelled()) {
                this.timeoutFuture.cancel(false);
                timeoutFuture = null;
            }
            Logger2.w(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    @Override
    public void cancel() {
        this.renderer.destroy();
        cancelFuture();
    }

    @Override
    public boolean start(final RenderTask.RenderTaskState callback) {
        // A negative timeout reports 107 at once, with no timer and no render listener; zero
        // schedules an immediate run. start returns true in both cases.
        int timeout = this.config.getTimeout();
        if (timeout < 0)
        {
            RenderTimeout.onTimeoutFired(this, callback, 107);
        } else {
            this.timeoutFuture = ThreadPools.getScheduledExecutor().schedule(new TimeoutRunnable(1, callback), timeout, TimeUnit.MILLISECONDS);
            this.renderer.setRenderListener(new ExpressRenderCallback() {
                @Override
                public void onRenderSuccess(View view, ExpressLayoutParams layoutParams) {
                    // The timer is cancelled first, and the done flag is set only after the
                    // listener has received the renderer and its layout params.
                    RenderTimeout.cancelTimeout(RenderTimeout.this);
                    if (callback.isDone())
                        return;

                    InteractionListener listener = callback.getListener();
                    if (listener == null)
                        return;

                    listener.onInteraction(RenderTimeout.rendererOf(RenderTimeout.this), layoutParams);
                    callback.setDone(true);
                }

                @Override
                public void onRenderStatus(int status) {
                    // Every status from the renderer goes through the same report-once path as the
                    // timeout.
                    RenderTimeout.onTimeoutFired(RenderTimeout.this, callback, status);
                }

            });
        }

        return true;
    }

    @Override
    public void pause() {
        this.renderer.onPause();
    }

    @Override
    public void resume() {
        this.renderer.onResume();
    }

    public BaseExpressWebView getRenderer() {
        return this.renderer;
    }
}
