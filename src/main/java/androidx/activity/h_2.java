package androidx.activity;

import app.media4.MediaCopyTask;

// R8 merged lambda (app code placed here by R8): 2 = the copy monitor's last progress tick on the main thread,
// as ProgressRunnable does for the ticks before it.
public final class h_2 implements Runnable {
    public final int kind;
    public final Object arg;

    public h_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Only casts arg to the copy monitor and null-checks it, ignoring kind. A wrong type
        // throws ClassCastException, and a null throws NullPointerException.
        MediaCopyTask.ProgressMonitor monitor = (MediaCopyTask.ProgressMonitor) arg;
        monitor.getClass();
    }
}
