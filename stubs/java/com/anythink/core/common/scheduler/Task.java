// Stand-in for com.anythink.core.common.scheduler.Task (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.scheduler;

public class Task implements Runnable {
    public void run() {
    }
}
