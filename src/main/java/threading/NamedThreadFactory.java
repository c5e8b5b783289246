/*
 * Builds threads for executors that use one fixed name and a configured daemon flag.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;     public final boolean daemon;
    public NamedThreadFactory(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }
    @Override public Thread newThread(Runnable runnable) {
        // Every thread gets exactly namePrefix as its name, with no counter appended.
        final Thread t = new Thread(runnable, namePrefix);
        // Set before start; daemon threads don't keep the JVM alive.
        t.setDaemon(daemon);
        return t;
    }
}
