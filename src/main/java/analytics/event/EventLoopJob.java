/*
 * Coroutine body that consumes EventManager.eventQueue without end, running each UploadTask in
 * turn. When a task suspends, the coroutine returns and later resumes into the same loop.
 * EventManager.init launches it on the manager's Dispatchers.IO scope.
 */
package analytics.event;

import static app.util.AppUtils.decodeBase64Utf8;


import continuation.SuspendContinuation;
import lambda.DebugMetadata;
import lambda.SuspendLambda;
import coroutine.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;
import upload.UploadTask;

@DebugMetadata(c = "com.mivinia.highspeed.park.event.manager.EventManager$init$1", f = "EventManager.kt", l = 53, m = "invokeSuspend")
public final class EventLoopJob extends SuspendLambda implements Function2 {
    public final EventManager manager;
    public int label;

    public EventLoopJob(EventManager manager, SuspendContinuation<? super EventLoopJob> completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            // Label 0 is the first start and 1 is a resume after a suspended task. Both enter the
            // same endless loop, so after a resume the loop takes the next task.
            if (i == 0 || i == 1) {
                kotlin.ResultKt.throwOnFailure(result);
                while (true) {
                    // LinkedBlockingQueue.take blocks the running thread until requestFlush adds a
                    // task.
                    UploadTask task = manager.eventQueue.take();
                    if (task != null) {
                        // The label is set before execute so that, if the task suspends, the
                        // resume comes back into this loop rather than failing the state check.
                        this.label = 1;
                        if (task.execute(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                }
            } else {
                throw new IllegalStateException(decodeBase64Utf8(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SuspendContinuation<Unit> create(Object obj, SuspendContinuation<?> completion) {
        // Builds a fresh job bound to the same manager; invoke runs it straight away with Unit as
        // its first result.
        return (SuspendContinuation<Unit>) (SuspendContinuation) new EventLoopJob(manager, (SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventLoopJob) (Object) create((CoroutineScope) obj, (SuspendContinuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
