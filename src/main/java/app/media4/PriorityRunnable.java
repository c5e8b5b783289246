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
                ThreadSettings backgroundTask = (ThreadSettings) target;
                Runnable realRunnable = (Runnable) payload;
                Process.setThreadPriority(backgroundTask.priority);
                android.os.StrictMode.ThreadPolicy threadPolicyTest = backgroundTask.policy;
                if (threadPolicyTest != null) {
                    StrictMode.setThreadPolicy(threadPolicyTest);
                }
                realRunnable.run();
            }
        }
    }
}
