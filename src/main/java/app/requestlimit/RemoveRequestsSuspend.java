package app.requestlimit;

import static app.util.AppUtils.decodeBase64Utf8;

import app.ads.Coroutines;
import app.continuation.SuspendContinuation;
import app.coroutines.SuspendBlock;
import app.coroutines.SuspendMetadata;
import app.db2.TimeRange;
import app.functions.TwoArgFunction;
import app.suspend.SuspendMarkers;
import app.unit.UnitValue;

import com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room.RequestDatabase;

import java.util.List;

@SuspendMetadata(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.RequestLimitConfigParser$remove$1$1", f = "RequestLimitConfigParser.kt", l = {87}, m = "invokeSuspend")
public final class RemoveRequestsSuspend extends SuspendBlock implements TwoArgFunction {
    public int label;
    public final List<TimeRange> requests;

    @Override
    public final Object invokeSuspend(Object results) {
        SuspendMarkers coroutine = SuspendMarkers.SUSPENDED;
        switch (label) {
            case 0:
                Coroutines.throwOnFailure(results);
                RequestDatabase db = RequestDatabase.lazyInstance.getValue();
                List<TimeRange> entries = requests;

                label = 1;
                if (db.deleteRequests(entries, (SuspendContinuation<? super UnitValue>) this) == coroutine) {
                    return coroutine;
                }
                break;
            case 1:
                Coroutines.throwOnFailure(results);
                break;
            default:
                throw new IllegalStateException(decodeBase64Utf8(""));
        }
        return UnitValue.INSTANCE;
    }

    public RemoveRequestsSuspend(List<TimeRange> requests, SuspendContinuation<? super RemoveRequestsSuspend> completion) {
        super(completion);
        this.requests = requests;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(
            Object value,
            SuspendContinuation<?> completion) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new RemoveRequestsSuspend(requests, (SuspendContinuation<? super RemoveRequestsSuspend>) completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((RemoveRequestsSuspend) (Object) create(receiver, (SuspendContinuation<?>) completion))
                .invokeSuspend(UnitValue.INSTANCE);
    }
}
