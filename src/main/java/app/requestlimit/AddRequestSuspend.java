package app.requestlimit;

import static app.util.AppUtils.decodeBase64Utf8;

import continuation.SuspendContinuation;
import lambda.SuspendLambda;
import lambda.DebugMetadata;
import app.db2.TimeRange;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room.RequestDatabase;

@DebugMetadata(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.RequestLimitConfigParser$addCurrentRequest$2$1", f = "RequestLimitConfigParser.kt", l = {78}, m = "invokeSuspend")
public final class AddRequestSuspend extends SuspendLambda implements Function2 {
    public int label;
    public final TimeRange request;

    @Override
    public final Object invokeSuspend(Object results) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(results);
                RequestDatabase db = RequestDatabase.lazyInstance.getValue();
                TimeRange request = this.request;

                label = 1;
                if (db.insertRequest(request, (SuspendContinuation<? super Unit>) this) == coroutine) {
                    return coroutine;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(results);
                break;
            default:
                throw new IllegalStateException(decodeBase64Utf8(""));
        }
        return Unit.INSTANCE;
    }

    public AddRequestSuspend(TimeRange request, SuspendContinuation<? super AddRequestSuspend> completion) {
        super(completion);
        this.request = request;
    }

    @Override
    public final SuspendContinuation<Unit> create(
            Object value,
            SuspendContinuation<?> completion) {
        return (SuspendContinuation<Unit>) (SuspendContinuation) (new AddRequestSuspend(request, (SuspendContinuation<? super AddRequestSuspend>) completion));
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((AddRequestSuspend) (Object) create(receiver, (SuspendContinuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
