/*
 * Room database over one DAO, TimeRangeDao, with three helpers in resumable suspend form:
 * queryRequests reads the ranges findBetween returns for the current time and a duration,
 * insertRequest adds one range, and deleteRequests removes a list. Static setup names the database
 * after the app package and creates a lazy, thread-safe instance built by DatabaseProvider, so
 * AppHolder.application must be set before this class is first loaded. Each helper keeps its step
 * in a continuation's label. Failures from the DAO call are printed or turned into null rather
 * than thrown to the caller.
 */
package com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room;


import android.content.Context;

import ads2.AppHolder;

import kotlin.Unit;

import java.util.List;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.db2.TimeRange;
import app.db2.TimeRangeDao;

import app.util.AppUtils;

public abstract class RequestDatabase extends RoomDatabase {
    public static final String databaseName;
    public static final kotlin.Lazy<RequestDatabase> lazyInstance;

    static {
        final Context application = AppHolder.application;
        if (application != null) {
            // The database file name is the package name followed by a fixed suffix, so each app
            // package gets its own file.
            databaseName = new StringBuilder().append(application.getPackageName()).append(AppUtils.decodeBase64Utf8("")).toString();
            // SYNCHRONIZED mode means that threads racing on first access still build the database
            // only once.
            lazyInstance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, DatabaseProvider.instance);
        } else {
            // Class initialization fails here if the application was never stored, so lazyInstance
            // stays unset.
            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
    }

    public abstract TimeRangeDao dao();

    /**
     * Returns Unit whether or not the delete worked, or the suspend marker while the DAO is still
     * running; DAO errors are only printed.
     */
    public final Object deleteRequests(final List<TimeRange> ranges, final continuation.SuspendContinuation<? super Unit> completion) {
        // Continuation holding the state of the suspended delete.
        @lambda.DebugMetadata(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room.RequestDatabase", f = "RequestDatabase.kt", l = 37, m = "delete")
        final class DeleteContinuation extends coroutineimpl.BaseContinuation {
            public Object result;
            public int label;

            public DeleteContinuation(continuation.SuspendContinuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks this continuation as resuming, so the re-entry reuses
                // it instead of wrapping it again; ranges may be null here because only label 0
                // reads them.
                label |= 0x80000000;
                return RequestDatabase.this.deleteRequests(null, this);
            }
        }
        DeleteContinuation continuation;
        resume: {
            // A continuation is reused only if it is this kind and carries the resume bit;
            // subtracting Integer.MIN_VALUE strips that bit, e.g. 0x80000001 (-2147483647) minus
            // -2147483648 gives label 1.
            if ((Object) completion instanceof DeleteContinuation) {
                continuation = (DeleteContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new DeleteContinuation(completion);
        }
        Object result = continuation.result;
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        done: {
            Throwable error;
            // Label 1 means the DAO call suspended and has now resumed; any other nonzero label is
            // an invalid state.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
                }
                try {
                    // result holds the DAO outcome; a failure is rethrown here, then caught and
                    // printed.
                    kotlin.ResultKt.throwOnFailure(result);
                    break done;
                } catch (Exception ex) {
                    error = ex;
                }
            } else {
                // On first entry a failed incoming result is thrown outside the try and reaches
                // the caller.
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    TimeRangeDao dao = dao();
                    // The label is set to 1 before the call, so that when the DAO resumes this
                    // continuation, the second branch runs.
                    continuation.label = 1;
                    if (dao.deleteRanges(ranges, continuation) == suspended) {
                        // Returning the suspend marker hands control back; invokeSuspend re-enters
                        // this method once the DAO finishes.
                        return suspended;
                    }
                    break done;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same steps as deleteRequests, but it catches any Throwable, so a null timeRange fails
     * checkNotNull with a NullPointerException that is printed, and Unit is still returned.
     */
    public final Object insertRequest(final TimeRange timeRange, final continuation.SuspendContinuation<? super Unit> completion) {
        // Continuation holding the state of the suspended insert.
        @lambda.DebugMetadata(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room.RequestDatabase", f = "RequestDatabase.kt", l = 45, m = "insert")
        final class InsertContinuation extends coroutineimpl.BaseContinuation {
            public Object result;
            public int label;

            public InsertContinuation(continuation.SuspendContinuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // timeRange may be null on re-entry, since only label 0 reads it.
                return RequestDatabase.this.insertRequest(null, this);
            }
        }
        InsertContinuation continuation;
        resume: {
            if ((Object) completion instanceof InsertContinuation) {
                continuation = (InsertContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new InsertContinuation(completion);
        }
        Object result = continuation.result;
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        done: {
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
                }
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                    break done;
                } catch (Throwable ex) {
                    error = ex;
                }
            } else {
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    TimeRangeDao dao = dao();
                    Intrinsics.checkNotNull(timeRange);
                    continuation.label = 1;
                    if (dao.insertRange(timeRange, continuation) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Throwable ex) {
                    error = ex;
                }
            }
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the DAO's list, the suspend marker while suspended, or null when the DAO call or the
     * cast fails.
     */
    public final Object queryRequests(final long duration, final continuation.SuspendContinuation<? super List<TimeRange>> completion) {
        // Continuation holding the state of the suspended query.
        @lambda.DebugMetadata(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room.RequestDatabase", f = "RequestDatabase.kt", l = 29, m = "query")
        final class QueryContinuation extends coroutineimpl.BaseContinuation {
            public Object result;
            public int label;

            public QueryContinuation(continuation.SuspendContinuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // The 0L duration is ignored on resume, because the label is already 1.
                return RequestDatabase.this.queryRequests(0L, this);
            }
        }
        QueryContinuation continuation;
        resume: {
            if ((Object) completion instanceof QueryContinuation) {
                continuation = (QueryContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new QueryContinuation(completion);
        }
        Object result = continuation.result;
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
            }
            try {
                kotlin.ResultKt.throwOnFailure(result);
            } catch (Exception ex) {
                // A failed resumed result becomes null instead of an exception.
                return null;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            try {
                TimeRangeDao dao = dao();
                // The current time in milliseconds and the caller's duration are passed to
                // findBetween in that order.
                long currentTimeMillis = System.currentTimeMillis();
                continuation.label = 1;
                result = dao.findBetween(currentTimeMillis, duration, continuation);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Exception ex) {
                return null;
            }
        }
        try {
            // A null result passes the cast and is returned as null; a result that is not a List
            // throws ClassCastException, which is caught and gives null.
            return (List) result;
        } catch (Exception ex) {
        }
        return null;
    }
}
