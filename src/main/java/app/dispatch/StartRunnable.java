/*
 * Carries a kind code and a target fixed at construction. run only casts the target, so a target
 * that is not a MediaCopyTask throws ClassCastException, and a null one throws
 * NullPointerException.
 */
package app.dispatch;

import app.media4.MediaCopyTask;

/** Main-thread step posted when a media copy starts (kind 1). */
public final class StartRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StartRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((MediaCopyTask) target).getClass();
    }
}
