package app.http;

import app.ads.ot0;
import continuation.SuspendContinuation;
import coroutine.FrameMetadata;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import net.HttpCall;
import suspension.SuspendMarker;
import unit.UnitValue;

@FrameMetadata(c = "com.mivinia.highspeed.park.event.util.HttpManager$post$2", f = "HttpManager.kt", l = {}, m = "invokeSuspend")
public final class PostRequestFunction extends SuspendBlock implements BinaryFunction {
    public final HttpCall call;

    public PostRequestFunction(HttpCall call, SuspendContinuation<? super PostRequestFunction> continuation) {
        super(continuation);
        this.call = call;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> completion) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new PostRequestFunction(call, (SuspendContinuation) completion);
    }

    @Override public final Object invoke(Object arg1, Object arg2)
    {
        return ((PostRequestFunction) (Object) this.create(arg1, (SuspendContinuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        SuspendMarker suspendState = SuspendMarker.SUSPENDED;
        ot0.j(result);
        return call.execute();
    }
}
