// Stand-in for Room's CoroutinesRoom.execute cancellation handler: cancels the query's signal and its job.
package app.core;

import android.os.CancellationSignal;

import coroutines.BackgroundJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelSignalHandler implements Function1<Throwable, Unit> {
    public final CancellationSignal signal;
    public final BackgroundJob job;

    public CancelSignalHandler(CancellationSignal signal, BackgroundJob job) {
        this.signal = signal;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (signal != null) {
            signal.cancel();
        }
        job.cancel();
        return Unit.INSTANCE;
    }
}
