package com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room;

import app.ads.ot0;

import android.content.Context;

import ads2.AppHolder;

import gi.m_2;

import java.util.List;

import app.core.b0_2;

import qi.i_2;

import app.db2.TimeRange;
import app.db2.TimeRangeDao;

import app.util.AppUtils;

public abstract class RequestDatabase extends b0_2 {
    public static final String databaseName;
    public static final gi.d_2<RequestDatabase> lazyInstance;

    static {
        final Context application = AppHolder.application;
        if (application != null) {
            databaseName = new StringBuilder().append(application.getPackageName()).append(AppUtils.decodeBase64Utf8("")).toString();
            lazyInstance = g.a_2.h(gi.e_2.s, DatabaseProvider.instance);
        } else {
            i_2.l(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
    }

    public abstract TimeRangeDao dao();

    public final Object deleteRequests(final List<TimeRange> ranges, final ki.d_2<? super m_2> completion) {
        // Continuation holding the state of the suspended delete.
        @mi.e_2(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room.RequestDatabase", f = "RequestDatabase.kt", l = 37, m = "delete")
        final class DeleteContinuation extends mi.c_2 {
            public Object result;
            public int label;

            public DeleteContinuation(ki.d_2 completion) {
                super(completion);
            }

            @Override
            public final Object i(Object result) {
                this.result = result;
                label |= 0x80000000;
                return RequestDatabase.this.deleteRequests(null, this);
            }
        }
        DeleteContinuation continuation;
        resume: {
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
        li.a_2 suspended = li.a_2.s;
        int label = continuation.label;
        done: {
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
                }
                try {
                    ot0.j(result);
                    break done;
                } catch (Exception ex) {
                    error = ex;
                }
            } else {
                ot0.j(result);
                try {
                    TimeRangeDao dao = dao();
                    continuation.label = 1;
                    if (dao.deleteRanges(ranges, continuation) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            error.printStackTrace();
        }
        return m_2.a;
    }

    public final Object insertRequest(final TimeRange timeRange, final ki.d_2<? super m_2> completion) {
        // Continuation holding the state of the suspended insert.
        @mi.e_2(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room.RequestDatabase", f = "RequestDatabase.kt", l = 45, m = "insert")
        final class InsertContinuation extends mi.c_2 {
            public Object result;
            public int label;

            public InsertContinuation(ki.d_2 completion) {
                super(completion);
            }

            @Override
            public final Object i(Object result) {
                this.result = result;
                label |= 0x80000000;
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
        li.a_2 suspended = li.a_2.s;
        int label = continuation.label;
        done: {
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
                }
                try {
                    ot0.j(result);
                    break done;
                } catch (Throwable ex) {
                    error = ex;
                }
            } else {
                ot0.j(result);
                try {
                    TimeRangeDao dao = dao();
                    i_2.c(timeRange);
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
        return m_2.a;
    }

    public final Object queryRequests(final long duration, final ki.d_2<? super List<TimeRange>> completion) {
        // Continuation holding the state of the suspended query.
        @mi.e_2(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room.RequestDatabase", f = "RequestDatabase.kt", l = 29, m = "query")
        final class QueryContinuation extends mi.c_2 {
            public Object result;
            public int label;

            public QueryContinuation(ki.d_2 completion) {
                super(completion);
            }

            @Override
            public final Object i(Object result) {
                this.result = result;
                label |= 0x80000000;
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
        li.a_2 suspended = li.a_2.s;
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
            }
            try {
                ot0.j(result);
            } catch (Exception ex) {
                return null;
            }
        } else {
            ot0.j(result);
            try {
                TimeRangeDao dao = dao();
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
            return (List) result;
        } catch (Exception ex) {
        }
        return null;
    }
}
