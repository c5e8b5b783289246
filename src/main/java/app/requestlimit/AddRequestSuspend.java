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

@SuspendMetadata(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.RequestLimitConfigParser$addCurrentRequest$2$1", f = "RequestLimitConfigParser.kt", l = {78}, m = "invokeSuspend")
public final class AddRequestSuspend extends SuspendBlock implements TwoArgFunction {
    public int label;
    public final TimeRange request;

    @Override
    public final Object invokeSuspend(Object results) {
        SuspendMarkers coroutine = SuspendMarkers.SUSPENDED;
        switch (label) {
            case 0:
                Coroutines.throwOnFailure(results);
                RequestDatabase db = RequestDatabase.lazyInstance.getValue();
                TimeRange request = this.request;

                label = 1;
                if (db.insertRequest(request, (SuspendContinuation<? super UnitValue>) this) == coroutine) {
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

    public AddRequestSuspend(TimeRange request, SuspendContinuation<? super AddRequestSuspend> completion) {
        super(completion);
        this.request = request;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(
            Object value,
            SuspendContinuation<?> completion) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) (new AddRequestSuspend(request, (SuspendContinuation<? super AddRequestSuspend>) completion));
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((AddRequestSuspend) (Object) create(receiver, (SuspendContinuation<?>) completion)).invokeSuspend(UnitValue.INSTANCE);
    }
}
