// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher (Dispatchers.Main): runs on the main Looper.
package xi;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import coroutine.CancellableContinuation;
import coroutinecontext.ExecutionContext;
import coroutines.Dispatcher;

public final class g1_2 extends Dispatcher implements Delay {
    private Handler handler;

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public boolean isDispatchNeeded(ExecutionContext context) {
        // This behaves like Dispatchers.Main.immediate, whereas the kotlinx plain Main dispatcher
        // always dispatches, even on the main thread.
        return Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        handler().post(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<?> continuation) {
        Runnable resume = () -> continuation.resumeWith(Unit.INSTANCE);
        handler().postDelayed(resume, timeMillis);
        continuation.invokeOnCancellation(cause -> {
            handler().removeCallbacks(resume);
            return Unit.INSTANCE;
        });
    }
}
