/*
 * Runs one of two actions chosen by kind. Kind 0 only casts and null-checks a MediaCopyTask. Any
 * other kind sets the current thread's priority, and a StrictMode thread policy if one is given,
 * from a ThreadSettings target and then runs the payload Runnable. Those thread settings remain in
 * place after the payload returns.
 */
package app.media4;

import android.os.Process;
import android.os.StrictMode;

import app.threads.ThreadSettings;

public final class PriorityRunnable implements Runnable {
    public PriorityRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final int kind;

    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                ((MediaCopyTask) target).getClass();
            }
            default -> {
                ThreadSettings settings = (ThreadSettings) target;
                Runnable runnable = (Runnable) payload;
                // Priority and policy are applied before the payload runs; a null policy leaves
                // the thread's current policy unchanged.
                Process.setThreadPriority(settings.priority);
                android.os.StrictMode.ThreadPolicy policy = settings.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
            }
        }
    }
}
