package app.requestlimit;

import static app.util.AppUtils.decodeBase64Utf8;

import app.config.AppSettings;
import continuation.SuspendContinuation;
import lambda.SuspendLambda;
import lambda.DebugMetadata;
import app.db2.TimeRange;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import coroutines.Builders;
import kotlin.reflect.KProperty;
import runtime.MutablePropertyRef;
import runtime.PropertyRef;
import scopes.ContextScope;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room.RequestDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.PrefDelegate;

public final class RequestLimitConfigParser {
    public static final RequestLimitConfigParser instance = Holder.INSTANCE;
    public static final Marker marker = new Marker();

    public final ArrayList<TimeRange> requests = new ArrayList<>();
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] properties = new KProperty[]{
            new MutablePropertyRef(RequestLimitConfigParser.class, decodeBase64Utf8(""), decodeBase64Utf8("")),
            new PropertyRef(RequestLimitConfigParser.class, decodeBase64Utf8(""), decodeBase64Utf8(""))
    };

    public static final class Holder {
        public static final RequestLimitConfigParser INSTANCE = new RequestLimitConfigParser();
    }

    public static final class Marker {}

    public String windowText = "";
    public String maxText = "";
    public String blockText = "";
    public long windowMinutes;
    public long maxRequests;
    public long blockMinutes;

    public final ContextScope scope = support.KotlinUtils.createScope(Dispatchers.IO);

    public final void parseConfig(boolean guard) {
        AppSettings settings = AppSettings.INSTANCE;
        windowMinutes = AppSettings.readLongSafely(windowText);
        maxRequests = AppSettings.readLongSafely(maxText);
        blockMinutes = AppSettings.readLongSafely(blockText);

        decodeBase64Utf8("");
        decodeBase64Utf8("");

        if (guard) {
            Builders.launch(scope, null, new ParseConfigSuspend(null), 3);
        }
    }

    @DebugMetadata(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.RequestLimitConfigParser$parse$1", f = "RequestLimitConfigParser.kt", l = {49}, m = "invokeSuspend")
    private final class ParseConfigSuspend extends SuspendLambda implements Function2 {
        public int label;

        @Override
        public final Object invokeSuspend(Object results) {
            CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(results);
                    RequestDatabase db = RequestDatabase.lazyInstance.getValue();
                    long minutes = windowMinutes;

                    label = 1;
                    results = db.queryRequests(minutes, (SuspendContinuation<? super List<TimeRange>>) this);
                    if (results == coroutine) {
                        return coroutine;
                    }
                    break;
                case 1:
                    kotlin.ResultKt.throwOnFailure(results);
                    break;
                default:
                    throw new IllegalStateException(decodeBase64Utf8(""));
            }
            List<TimeRange> entries = (List<TimeRange>) results;
            if (entries != null) {
                requests.addAll(entries);
            }
            return Unit.INSTANCE;
        }

        public ParseConfigSuspend(SuspendContinuation<? super ParseConfigSuspend> completion) {
            super(completion);
        }

        @Override
        public final SuspendContinuation<Unit> create(
                Object value,
                SuspendContinuation<?> completion) {
            return (SuspendContinuation<Unit>) (SuspendContinuation) new ParseConfigSuspend((SuspendContinuation<? super ParseConfigSuspend>) completion);
        }

        @Override
        public final Object invoke(Object receiver, Object completion) {
            return ((ParseConfigSuspend) (Object) create(receiver, (SuspendContinuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // Throws while requests are blocked or once the limit within the window is reached.
    public final void checkAndRecordRequest() {
        try {
            String key = decodeBase64Utf8("");
            Long defaultValue = 0L;
            PrefDelegate storage = new PrefDelegate<>(defaultValue, key);

            long now = System.currentTimeMillis();
            KProperty<Object> property = properties[0];
            if (now < ((Number) storage.get()).longValue()) {
                throw new Exception();
            }
            TimeRange request = new TimeRange();
            request.endTime = System.currentTimeMillis();

            requests.add(request);

            Builders.launch(scope, null, new AddRequestSuspend(request, null), 3);

            List<TimeRange> validRequests = new ArrayList<>();
            for (final TimeRange window : requests) {
                long current = System.currentTimeMillis();
                long delta = TimeUnit.MINUTES.toMillis(windowMinutes);
                if (current - window.endTime <= delta) {
                    validRequests.add(window);
                }
            }

            decodeBase64Utf8("");
            decodeBase64Utf8("");

            validRequests.size();

            if (maxRequests != 0L && validRequests.size() >= maxRequests) {
                String blockKey = decodeBase64Utf8("");
                PrefDelegate blockStorage = new PrefDelegate<>(defaultValue, blockKey);

                long expiry = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(blockMinutes);
                KProperty<Object> blockProperty = properties[1];
                blockStorage.put(expiry);
                decodeBase64Utf8("");
                decodeBase64Utf8("");
                requests.removeAll(new java.util.HashSet<>(validRequests));
                Builders.launch(scope, null, new RemoveRequestsSuspend(validRequests, null), 3);
                throw new Exception();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
