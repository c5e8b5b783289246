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

import java.util.List;

@DebugMetadata(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.RequestLimitConfigParser$remove$1$1", f = "RequestLimitConfigParser.kt", l = {87}, m = "invokeSuspend")
public final class RemoveRequestsSuspend extends SuspendLambda implements Function2 {
    public int label;
    public final List<TimeRange> requests;

    @Override
    public final Object invokeSuspend(Object results) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(results);
                RequestDatabase db = RequestDatabase.lazyInstance.getValue();
                List<TimeRange> entries = requests;

                label = 1;
                if (db.deleteRequests(entries, (SuspendContinuation<? super Unit>) this) == coroutine) {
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

    public RemoveRequestsSuspend(List<TimeRange> requests, SuspendContinuation<? super RemoveRequestsSuspend> completion) {
        super(completion);
        this.requests = requests;
    }

    @Override
    public final SuspendContinuation<Unit> create(
            Object value,
            SuspendContinuation<?> completion) {
        return (SuspendContinuation<Unit>) (SuspendContinuation) new RemoveRequestsSuspend(requests, (SuspendContinuation<? super RemoveRequestsSuspend>) completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((RemoveRequestsSuspend) (Object) create(receiver, (SuspendContinuation<?>) completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
