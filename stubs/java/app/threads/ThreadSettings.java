// Stand-in for Firebase's CustomThreadFactory (R8 name app.threads.ThreadSettings): threads that run at a set priority and StrictMode policy.
package app.threads;

import android.os.StrictMode;

import app.media4.PriorityRunnable;

import java.util.concurrent.ThreadFactory;

public final class ThreadSettings implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadSettings(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Threads get default names here; Firebase's factory names them by prefix and count.
        return new Thread(new PriorityRunnable(this, 1, r));
    }
}
