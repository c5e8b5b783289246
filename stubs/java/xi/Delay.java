// Stand-in for kotlinx.coroutines.Delay (a dispatcher that can resume a continuation after a time).
package xi;

import coroutine.CancellableContinuation;

public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<?> continuation);
}
