/*
 * Forces a race in QueueStep. The pending map's put, on its first call, starts a second execute
 * with the same tag on another thread, so the second request arrives while the first is storing
 * its new list. The test then expects a single dispatch and both chains in one shared list.
 */
package com.bytedance.sdk.component.load.chain;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.component.load.core.RequestChain;
import com.bytedance.sdk.component.load.core.RequestContext;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** The queue step: requests with one tag wait on one list, and only the first of them is dispatched. */
public class QueueStepTest {
    /**
     * Counts only the setStep calls that carry a DispatchStep.
     */
    private final AtomicInteger dispatched = new AtomicInteger();
    /**
     * Assigned before the thread starts, so a put from the second request sees it non-null and
     * does not start a third thread.
     */
    private Thread other;

    private final Map<String, List<RequestChain>> pending = new HashMap<String, List<RequestChain>>() {
        @Override
        public List<RequestChain> put(String tag, List<RequestChain> list) {
            if (other == null) { // the second request arrives while the first one files its new list
                other = new Thread(() -> new QueueStep().execute(chain()));
                other.start();
                try {
                    // The wait is capped at 500 ms. If the second request blocks on a lock the
                    // first one holds, the first still goes on, and the test does not hang.
                    other.join(500);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // The first request's list is stored only after the second request has run or the wait
            // has run out.
            return super.put(tag, list);
        }
    };

    private final RequestContext context = new RequestContext() {
        @Override
        public Map<String, List<RequestChain>> getPendingMap() {
            return pending;
        }
    };

    /**
     * Every chain uses the same tag and the same context, so both requests reach the same pending
     * map entry.
     */
    private RequestChain chain() {
        return new RequestChain() {
            @Override public String getTag() { return "tag"; }
            @Override public RequestContext getRequestContext() { return context; }
            @Override public void setStep(Object step) {
                if (step instanceof DispatchStep) {
                    dispatched.incrementAndGet();
                }
            }
        };
    }

    @Test
    public void twoRequestsWithOneTagShareOneListAndOneDispatch() throws InterruptedException {
        new QueueStep().execute(chain());
        // Waits for the second request to finish before the counts are checked.
        other.join();
        assertEquals(1, dispatched.get());
        // Two chains in the one list means the second request joined the first one's list and did
        // not replace it.
        assertEquals(2, pending.get("tag").size());
    }
}
