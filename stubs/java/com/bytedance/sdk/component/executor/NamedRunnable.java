// Stand-in for Pangle SDK internal class NamedRunnable (executor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.executor;

public class NamedRunnable implements Runnable {
    public NamedRunnable(String string, int i) {
    }

    public NamedRunnable(String string) {
    }

    public void run() {
    }

    public int compareTo(NamedRunnable namedRunnable) {
        return 0;
    }

    public String getName() {
        return null;
    }

    public void setPriority(int i) {
    }
}
