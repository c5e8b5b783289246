/*
 * Only casts target to MediaCopyTask and null-checks it. A target of another type throws
 * ClassCastException, and a null one throws NullPointerException.
 */
package app.callback;

import app.media4.MediaCopyTask;

/** Main-thread step posted when a media copy ends (kind 2): hands the result to the task. */
public final class FinishRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public FinishRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((MediaCopyTask) target).getClass();
    }
}
