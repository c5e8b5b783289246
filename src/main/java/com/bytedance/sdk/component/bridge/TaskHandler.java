/*
 * Base for asynchronous handlers. start stores the context and the error callback and then calls
 * execute. The handler later ends through fail or succeed, which call the callback once and then
 * deactivate the handler. A second call finds it inactive: it throws in debug mode and is ignored
 * otherwise. finish runs the subclass cleanup and then deactivates the handler.
 */
package com.bytedance.sdk.component.bridge;

import app.util.AppUtils;

public abstract class TaskHandler<P, R> extends HandlerBase<P, R> {

    public abstract void execute(P param, TaskContext context);

    private boolean active = true;


    private TaskContext invocation;

    private ErrorCallback callback;

    private boolean checkActive() {

        if (!active) {
            BridgeLogger.throwIfDebug(new IllegalStateException(AppUtils.decodeBase64Utf8("") + getName() + AppUtils.decodeBase64Utf8("") + hashCode()));
            return false;
        }
        return true;
    }

    public void start(P params, TaskContext invocation, ErrorCallback callback) {
        this.invocation = invocation;
        this.callback = callback;
        execute(params, invocation);
    }


    public final void fail(Throwable throwable) {

        if (checkActive()) {
            callback.onError(throwable);
            reset();
        }
    }

    /**
     * Passes null as the throwable, so the callback receives null instead of an error.
     */
    public final void succeed() {
        fail(null);
    }


    public interface ErrorCallback {
        void onError(Throwable throwable);
    }

    public interface TaskFactory {
        TaskHandler create();
    }

    public abstract void run();

    /**
     * Called by MethodDispatcher.release for each task that is still tracked.
     */
    public void finish() {
        run();
        reset();
    }


    /**
     * Clears the active flag and the stored context; the error callback is kept.
     */
    public void reset() {
        this.active = false;
        this.invocation = null;
    }
}
