/*
 * Records analytics events along two paths. logEvent launches a coroutine that stores the event as
 * an AdEntry row through persistEvent and insert. It also sends the same event to Firebase
 * Analytics straight away. persistEvent counts stored rows in pendingCount and, on reaching 50,
 * queues an UploadTask through requestFlush. The loop started by init takes those tasks from
 * eventQueue and runs them. persistEvent and insert are hand-built suspend state machines; their
 * continuations mark a resume by setting the top bit of label.
 */
package analytics.event;

import static app.util.AppUtils.decodeBase64Utf8;

import android.os.Bundle;

import tracking.Action;
import analyticsext.AnalyticsProvider;
import app.prefs.PrefDelegate;

import com.mivinia.highspeed.park.event.room.EventDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import continuation.SuspendContinuation;
import coroutineimpl.BaseContinuation;
import lambda.DebugMetadata;
import lambda.SuspendLambda;
import coroutines.Dispatchers;
import coroutine.CoroutineScope;
import cache.AdEntry;
import kotlin.jvm.functions.Function2;
import coroutines.Builders;
import measurement.LogEventTask;
import measurement.MeasurementClient;
import measurement.SetValueTask;
import kotlin.reflect.KProperty;
import settings.ValueInfo;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutablePropertyRef;
import runtime.PropertyRef;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;
import text.StringUtils;
import upload.UploadTask;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class EventManager {

    /**
     * Reflection handles for three delegated properties: one read-only and two mutable.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{
            new PropertyRef(EventManager.class, decodeBase64Utf8(""), decodeBase64Utf8("")),
            new MutablePropertyRef(EventManager.class, decodeBase64Utf8(""), decodeBase64Utf8("")),
            new MutablePropertyRef(EventManager.class, decodeBase64Utf8(""), decodeBase64Utf8(""))
    };
    public static final Sentinel lock = new Sentinel();
    public static final EventManager INSTANCE = InstanceHolder.INSTANCE;

    public String pageName;
    /**
     * Every coroutine launched by this class runs on IO dispatcher threads.
     */
    public final CoroutineScope scope = support.KotlinUtils.createScope(Dispatchers.IO);
    /**
     * Rows stored since the last flush request. It goes back to 0 each time it reaches 50.
     */
    public final AtomicInteger pendingCount = new AtomicInteger();
    /**
     * Unbounded queue shared with EventLoopJob, which blocks on take until a task arrives here.
     */
    public final LinkedBlockingQueue<UploadTask> eventQueue = new LinkedBlockingQueue<>();
    public String sessionId;

    public static final class Sentinel {
    }

    public static final class InstanceHolder {
        public static final EventManager INSTANCE = new EventManager();
    }

    /**
     * Builds an AdEntry from the arguments, inserts it, then counts it toward the next flush. On a
     * resume every argument arrives null and only cont.owner is read. So the building work runs
     * only at label 0 and is never repeated.
     */
    public static final Object persistEvent(EventManager manager, String name, Action action,
            LinkedHashMap<String, Object> params, LinkedHashMap<String, Object> extras, ValueInfo revenue,
            SuspendContinuation completion) {
        try {
            EventManager target = manager;
            LogEventToCmsContinuation cont;
            resolve: {
                // A continuation of this class with the top bit set means a resume from
                // LogEventToCmsContinuation.invokeSuspend. Any other completion, or one without
                // the bit, gets a fresh wrapper that starts at label 0.
                if (completion instanceof LogEventToCmsContinuation) {
                    cont = (LogEventToCmsContinuation) completion;
                    int flags = cont.label;
                    if ((flags & 0x80000000) != 0) {
                        // Subtracting MIN_VALUE clears the flag bit; for example 0x80000001
                        // becomes 1.
                        cont.label = flags - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                cont = new LogEventToCmsContinuation(manager, completion);
            }
            Object result = cont.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(decodeBase64Utf8(""));
                }
                // The manager argument is null on resume, so the instance saved before suspending
                // is used instead.
                target = cont.owner;
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                kotlin.ResultKt.throwOnFailure(result);
                String type = action.type;
                String source = action.source;
                long currentTimeMillis = System.currentTimeMillis();
                AdEntry record = new AdEntry(name, 0L, currentTimeMillis, type, source);
                JSONObject object = new JSONObject();
                JSONObject extraObject = new JSONObject();
                if (params != null) {
                    // The first five parameters get positional keys, the rest go to the nested object.
                    int index = 0;
                    for (String key : params.keySet()) {
                        int position = index + 1;
                        if (index < 5) {
                            // Values are stringified with String.valueOf, so a null value is
                            // stored as "null". For example, with seven params, positions 1 to 5
                            // get positional keys, and the sixth and seventh go to extraObject
                            // under their own names.
                            object.put(androidx.activity.result.a_2.b("", new StringBuilder(), position),
                                    String.valueOf(params.get(key)));
                        } else {
                            extraObject.put(key, String.valueOf(params.get(key)));
                        }
                        index = position;
                    }
                }
                if (extras != null) {
                    // Extras always go to the nested object. An extras key equal to one of the
                    // overflow param keys replaces that value.
                    for (Map.Entry<String, Object> entry : extras.entrySet()) {
                        extraObject.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                // The nested object is attached only when it holds at least one entry.
                if (extraObject.length() != 0) {
                    object.put(decodeBase64Utf8(""), extraObject);
                }
                // An event with no params and no extras stores an empty string rather than "{}".
                record.payload = object.length() == 0 ? "" : object.toString();
                if (revenue != null) {
                    record.price = revenue.getValue();
                    record.currency = revenue.getTitle();
                    record.region = revenue.getSource();
                    record.extra = revenue.getLabel();
                    record.note = revenue.getUrl();
                }
                // Owner and label are saved before insert is called, so a suspended insert resumes
                // here at label 1.
                cont.owner = manager;
                cont.label = 1;
                if (manager.insert(record, cont) == suspended) {
                    return suspended;
                }
            }
            // Reached both when the insert completes directly and after a resume. For example, the
            // 50th stored row makes addAndGet return 50, which queues one upload and resets the
            // count.
            if (target.pendingCount.addAndGet(1) >= 50) {
                target.requestFlush();
                target.pendingCount.set(0);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores a non-null record through EventDatabase's DAO. On resume the record is null, so only
     * the stored result is checked and Unit is returned.
     */
    public final Object insert(AdEntry record, SuspendContinuation<? super Unit> completion) {
        @DebugMetadata(c = "com.mivinia.highspeed.park.event.manager.EventManager", f = "EventManager.kt", l = 61, m = "insert")
        final class InsertContinuation extends BaseContinuation {
            public Object result;
            public int label;

            public InsertContinuation(SuspendContinuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The top bit tells the next insert call to reuse this continuation at its saved
                // label.
                label |= 0x80000000;
                return EventManager.this.insert(null, this);
            }
        }
        InsertContinuation cont;
        resolve: {
            if ((Object) completion instanceof InsertContinuation) {
                cont = (InsertContinuation) (Object) completion;
                int flags = cont.label;
                if ((flags & 0x80000000) != 0) {
                    cont.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            cont = new InsertContinuation(completion);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(decodeBase64Utf8(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            if (record != null) {
                decodeBase64Utf8("");
                decodeBase64Utf8("");
                record.toString();
                EventDatabase database = EventDatabase.lazyInstance.getValue();
                cont.label = 1;
                Object o = database.eventDao().insert(record, cont);
                // A non-suspended DAO result counts as finished; only COROUTINE_SUSPENDED is
                // passed up to the caller.
                if ((o != suspended ? Unit.INSTANCE : o) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit 2 of defaults swaps in Action.DEFAULT and bit 4 drops params; extras and revenue are
     * always null. For example, defaults 6 logs Action.DEFAULT with no params.
     */
    public static void logEventWithDefaults(EventManager manager, String name, Action action, LinkedHashMap<String, Object> params, int defaults) {
        manager.logEvent(name, (defaults & 2) != 0 ? Action.DEFAULT : action, (defaults & 4) != 0 ? null : params, null, null);
    }

    /**
     * Unless the revenue category equals a decoded constant, the database write is launched first.
     * The Firebase send below happens in every case. With revenue null, the constant is compared
     * with null.
     */
    public final void logEvent(String name, Action action, LinkedHashMap<String, Object> params, LinkedHashMap<String, Object> extras, ValueInfo revenue) {
        if (!Intrinsics.areEqual(decodeBase64Utf8(""), revenue != null ? revenue.getCategory() : null)) {
            @DebugMetadata(c = "com.mivinia.highspeed.park.event.manager.EventManager$logEvent$1", f = "EventManager.kt", l = 80, m = "invokeSuspend")
            final class LogEventCoroutine extends SuspendLambda implements Function2 {
                public int label;

                public LogEventCoroutine(SuspendContinuation<? super LogEventCoroutine> completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(decodeBase64Utf8(""));
                        }
                        kotlin.ResultKt.throwOnFailure(result);
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        this.label = 1;
                        if (EventManager.persistEvent(EventManager.this, name, action, params, extras, revenue, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final SuspendContinuation<Unit> create(Object o, SuspendContinuation<?> completion) {
                    return (SuspendContinuation<Unit>) (SuspendContinuation) new LogEventCoroutine((SuspendContinuation) completion);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    return ((LogEventCoroutine) (Object) create((CoroutineScope) o, (SuspendContinuation) o1)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // launch returns at once, so the database write may finish after the Firebase send
            // below.
            Builders.launch(scope, null, new LogEventCoroutine(null), 3);
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                // Only String, Long, Double, Float and Boolean values reach the bundle; values of
                // any other type, such as Integer, are left out.
                if (value instanceof String) {
                    bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                } else if (value instanceof Long) {
                    bundle.putLong(entry.getKey(), Long.parseLong(String.valueOf(entry.getValue())));
                } else if (value instanceof Double) {
                    bundle.putDouble(entry.getKey(), Double.parseDouble(String.valueOf(entry.getValue())));
                } else if (value instanceof Float) {
                    bundle.putFloat(entry.getKey(), Float.parseFloat(String.valueOf(entry.getValue())));
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(entry.getKey(), Boolean.parseBoolean(String.valueOf(entry.getValue())));
                }
            }
        }
        // Revenue source, value, title and type text are added under decoded keys.
        if (revenue != null) {
            bundle.putString(decodeBase64Utf8(""), revenue.getSource());
            bundle.putDouble(decodeBase64Utf8(""), revenue.getValue());
            bundle.putString(decodeBase64Utf8(""), revenue.getTitle());
            bundle.putString(decodeBase64Utf8(""), revenue.getTypeText());
        }
        String firebaseName;
        if (revenue != null) {
            firebaseName = revenue.getCategory();
        } else {
            firebaseName = null;
        }
        String screen;
        // The Firebase event name is the revenue category when it is non-blank; otherwise it is
        // the event name.
        if (firebaseName == null || StringUtils.isBlank(firebaseName)) {
            screen = name;
        } else {
            if (revenue != null) {
                screen = revenue.getCategory();
            } else {
                screen = null;
            }
            Intrinsics.checkNotNull(screen);
        }
        PrefDelegate<String> props = new PrefDelegate<>("", decodeBase64Utf8(""));
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
        String storedValue = props.get();
        MeasurementClient client = analytics.a;
        // The stored preference value is queued on the measurement client ahead of the event, so
        // every logged event sends it again.
        client.enqueue(new SetValueTask(client, storedValue));
        MeasurementClient eventClient = AnalyticsProvider.getAnalytics().a;
        eventClient.enqueue(new LogEventTask(eventClient, null, screen, bundle, false));
        text.Strings.concat("", "", "");
        props.get();
        decodeBase64Utf8("");
        bundle.toString();
    }

    // Starts the loop that runs the queued uploads, one after another.
    public final void init() {
        // Each call launches another consumer loop on the same queue.
        Builders.launch(scope, null, new EventLoopJob(this, null), 3);
    }

    public final void requestFlush() {
        // Each call queues exactly one UploadTask, which the init loop will execute.
        eventQueue.add(new UploadTask());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
