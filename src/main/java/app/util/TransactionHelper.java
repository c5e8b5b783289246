/*
 * Runs Room database callables either inline or through coroutines, choosing by whether the
 * database is open and already inside a transaction. executeWithSignal launches the callable as a
 * background job and resumes the suspended caller through a cancellable continuation. The
 * cancellation handler of that continuation is given both the job and the CancellationSignal.
 * executeInTransaction instead switches context with withContext. Both methods rethrow anything
 * thrown unchanged through sneakyThrow. The single instance also serves as a flag supplier that
 * returns the default flag value, and as a Task continuation.
 */
package app.util;

import android.os.CancellationSignal;

import app.core.CallableBlock;
import app.core.CallableResumeBlock;
import app.core.CancelSignalHandler;
import androidx.room.RoomDatabase;
import app.core.TransactionMarker;

import com.mivinia.highspeed.park.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import coroutines.Builders;

import kotlin.jvm.internal.Intrinsics;

import continuation.SuspendContinuation;

import coroutinecontext.ExecutionContext;

import coroutines.AppScope;
import coroutines.BackgroundJob;
import coroutines.Dispatcher;
import coroutine.CancellableContinuationImpl;

import flagdefaults.FlagDefaults;

import flags.FlagList;
import flags.FlagSupplier;

import intercept.Interceptors;

import intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.concurrent.Callable;

public final class TransactionHelper implements FlagSupplier, Continuation {
    public static final int[] styleableAttrs = {android.R.attr.minWidth, android.R.attr.minHeight, R.attr.dk, R.attr.dl, R.attr.dm, 2130968738, R.attr.dp, R.attr.dq, R.attr.ds, R.attr.dt, R.attr.i3, R.attr.i4, R.attr.i6, R.attr.i7, R.attr.i9};
    public static String appKey = "";
    public static String channel = "";
    public static String host = "";
    public static String endpoint = "";
    public static String extra = "";
    public static String extraValue = "";
    public static String suffix = "";
    public static String tag = "";
    public static final TransactionHelper INSTANCE = new TransactionHelper();
    public static final int[] singleAttrs = {R.attr.y7};

    public static final Object executeWithSignal(RoomDatabase database, CancellationSignal signal, Callable callable, SuspendContinuation continuation) {
        try {
            Object result;
            // The callable runs inline only when the database is open and this thread is already
            // in a transaction; otherwise it is moved onto a dispatcher obtained from the
            // database.
            if (!database.isOpen() || !database.inTransaction()) {
                ExecutionContext context = continuation.getContext();
                Intrinsics.checkNotNull(context);
                TransactionMarker transactionMarker = (TransactionMarker) context.get(TransactionMarker.KEY);
                Dispatcher scope = AppUtils.getScope(database);
                CancellableContinuationImpl call = new CancellableContinuationImpl(Interceptors.intercepted(continuation));
                // Cancellability is set up before the cancellation handler is attached below.
                call.initCancellability();
                BackgroundJob job = Builders.launch(AppScope.INSTANCE, scope, new CallableResumeBlock(callable, call, null), 2);
                call.invokeOnCancellation(new CancelSignalHandler(signal, job));
                result = call.getResult();
                // COROUTINE_SUSPENDED means the job has not finished yet; it is returned to the
                // caller, which is resumed when the result arrives.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    support.CoroutineUtils.probeCoroutineSuspended(continuation);
                }
            } else {
                result = callable.call();
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Object executeInTransaction(RoomDatabase database, Callable callable, SuspendContinuation continuation) {
        try {
            Object result;
            if (!database.isOpen() || !database.inTransaction()) {
                ExecutionContext context = continuation.getContext();
                Intrinsics.checkNotNull(context);
                TransactionMarker transactionMarker = (TransactionMarker) context.get(TransactionMarker.KEY);
                // withContext suspends the caller until the callable has run in the context taken
                // from the database.
                result = Builders.withContext(AppUtils.getScopeFromOwner(database), new CallableBlock(callable, null), continuation);
            } else {
                result = callable.call();
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getConfig() {
        List flagList = FlagList.all;

        return FlagDefaults.instance.get().value();
    }

    @Override
    public Object then(Task task) {
        // A failed task's exception is fetched but not passed on, and the result is null either
        // way.
        if (!task.isSuccessful()) {
            task.getException();
        }
        return null;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing; the RuntimeException return type only lets
        // callers write throw sneakyThrow(x) so the compiler sees that path end.
        throw (T) thrown;
    }
}
