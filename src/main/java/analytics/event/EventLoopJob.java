package analytics.event;

import static app.util.AppUtils.decodeBase64Utf8;

import app.ads.CoroutineSupport;

import continuation.Resumable;
import coroutineimpl.DebugInfo;
import coroutineimpl.SuspendBlock;
import dispatch.TaskScope;
import function.BinaryFunction;
import service.RemoteService;
import suspension.SuspendState;
import upload.UploadTask;

@DebugInfo(c = "com.mivinia.highspeed.park.event.manager.EventManager$init$1", f = "EventManager.kt", l = 53, m = "invokeSuspend")
public final class EventLoopJob extends SuspendBlock implements BinaryFunction {
    public final EventManager manager;
    public int label;

    public EventLoopJob(EventManager m, Resumable<? super EventLoopJob> completion) {
        super(completion);
        this.manager = m;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendState coroutine_suspended = SuspendState.SUSPENDED;
            int i = this.label;
            if (i == 0 || i == 1) {
                CoroutineSupport.throwOnFailure(result);
                while (true) {
                    UploadTask task = manager.eventQueue.take();
                    if (task != null) {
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
    public final Resumable<RemoteService> create(Object obj, Resumable<?> completion) {
        return (Resumable<RemoteService>) (Resumable) new EventLoopJob(manager, (Resumable) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventLoopJob) (Object) create((TaskScope) obj, (Resumable<?>) obj2)).invokeSuspend(RemoteService.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
