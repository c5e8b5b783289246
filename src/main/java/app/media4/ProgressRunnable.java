/*
 * Holds the ProgressMonitor that posted it; run only checks that reference for null.
 */
package app.media4;

public final class ProgressRunnable implements Runnable {
    public final MediaCopyTask.ProgressMonitor owner;

    public ProgressRunnable(MediaCopyTask.ProgressMonitor owner, float progress) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.getClass();
    }
}
