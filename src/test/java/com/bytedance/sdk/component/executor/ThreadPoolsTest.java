/*
 * Runs two tasks through ThreadPools.executeSerial and uses latches to detect any overlap. The
 * first task waits briefly for a signal that only the second task sends, so the two can only run
 * one after the other if the first never sees that signal.
 */
package com.bytedance.sdk.component.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivinia.highspeed.park.AppTest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** The SDK's thread pools: the serial path runs its tasks one after another, in the order given. */
public class ThreadPoolsTest extends AppTest {

    @Test
    public void serialTasksRunOneAfterAnother() throws InterruptedException {
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        // The second task opens this latch when it starts. If the tasks overlapped, the first
        // task's 300 ms wait would succeed and it would record "first saw second".
        CountDownLatch secondStarted = new CountDownLatch(1);
        // Both tasks count this down at the end. The 5-second await below fails the test if either
        // task never runs.
        CountDownLatch done = new CountDownLatch(2);
        ThreadPools.executeSerial(new NamedRunnable("first") {
            @Override public void run() {
                try {
                    seen.add(secondStarted.await(300, TimeUnit.MILLISECONDS) ? "first saw second" : "first");
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                done.countDown();
            }
        });
        ThreadPools.executeSerial(new NamedRunnable("second") {
            @Override public void run() {
                secondStarted.countDown();
                seen.add("second");
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Exactly "first" then "second" shows that the first task timed out alone and finished its
        // add before the second task began.
        assertEquals(List.of("first", "second"), seen);
    }
}
