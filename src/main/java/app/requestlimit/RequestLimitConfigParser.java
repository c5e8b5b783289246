package app.requestlimit;

import static app.util.AppUtils.decodeBase64Utf8;

import app.ads.Coroutines;
import app.collections.CollectionUtils;
import app.collections.IterableUtils;
import app.config.AppSettings;
import app.continuation.SuspendContinuation;
import app.coroutines.SuspendBlock;
import app.coroutines.SuspendMetadata;
import app.db2.TimeRange;
import app.dispatch.Dispatch;
import app.functions.TwoArgFunction;
import app.launch.CoroutineLauncher;
import app.metadata.PropertyInfo;
import app.reflect.MutablePropertyRef;
import app.reflect.PropertyRefImpl;
import app.scope.ContextBoundScope;
import app.suspend.SuspendMarkers;
import app.unit.UnitValue;

import com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room.RequestDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import prefs.PreferenceValue;

public final class RequestLimitConfigParser {
    public static final RequestLimitConfigParser instance = Holder.INSTANCE;
    public static final Marker marker = new Marker();

    public final ArrayList<TimeRange> requests = new ArrayList<>();
    @SuppressWarnings("unchecked")
    public static final PropertyInfo<Object>[] properties = new PropertyInfo[]{
            new MutablePropertyRef(RequestLimitConfigParser.class, decodeBase64Utf8(""), decodeBase64Utf8("")),
            new PropertyRefImpl(RequestLimitConfigParser.class, decodeBase64Utf8(""), decodeBase64Utf8(""))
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

    public final ContextBoundScope scope = Coroutines.createScope(Dispatch.background);

    public final void parseConfig(boolean guard) {
        AppSettings settings = AppSettings.INSTANCE;
        windowMinutes = AppSettings.readLongSafely(windowText);
        maxRequests = AppSettings.readLongSafely(maxText);
        blockMinutes = AppSettings.readLongSafely(blockText);

        decodeBase64Utf8("");
        decodeBase64Utf8("");

        if (guard) {
            CoroutineLauncher.launch(scope, null, new ParseConfigSuspend(null), 3);
        }
    }

    @SuspendMetadata(c = "com.mivinia.highspeed.park.ad.parser.requestlimitconfig.RequestLimitConfigParser$parse$1", f = "RequestLimitConfigParser.kt", l = {49}, m = "invokeSuspend")
    private final class ParseConfigSuspend extends SuspendBlock implements TwoArgFunction {
        public int label;

        @Override
        public final Object invokeSuspend(Object results) {
            SuspendMarkers coroutine = SuspendMarkers.SUSPENDED;
            switch (label) {
                case 0:
                    Coroutines.throwOnFailure(results);
                    RequestDatabase db = RequestDatabase.lazyInstance.getValue();
                    long minutes = windowMinutes;

                    label = 1;
                    results = db.queryRequests(minutes, (SuspendContinuation<? super List<TimeRange>>) this);
                    if (results == coroutine) {
                        return coroutine;
                    }
                    break;
                case 1:
                    Coroutines.throwOnFailure(results);
                    break;
                default:
                    throw new IllegalStateException(decodeBase64Utf8(""));
            }
            List<TimeRange> entries = (List<TimeRange>) results;
            if (entries != null) {
                CollectionUtils.addAll(entries, requests);
            }
            return UnitValue.INSTANCE;
        }

        public ParseConfigSuspend(SuspendContinuation<? super ParseConfigSuspend> completion) {
            super(completion);
        }

        @Override
        public final SuspendContinuation<UnitValue> create(
                Object value,
                SuspendContinuation<?> completion) {
            return (SuspendContinuation<UnitValue>) (SuspendContinuation) new ParseConfigSuspend((SuspendContinuation<? super ParseConfigSuspend>) completion);
        }

        @Override
        public final Object invoke(Object receiver, Object completion) {
            return ((ParseConfigSuspend) (Object) create(receiver, (SuspendContinuation<?>) completion)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    // Throws while requests are blocked or once the limit within the window is reached.
    public final void checkAndRecordRequest() {
        try {
            String key = decodeBase64Utf8("");
            Long defaultValue = 0L;
            PreferenceValue storage = new PreferenceValue<>(defaultValue, key);

            long now = System.currentTimeMillis();
            PropertyInfo<Object> property = properties[0];
            if (now < ((Number) storage.getValue()).longValue()) {
                throw new Exception();
            }
            TimeRange request = new TimeRange();
            request.endTime = System.currentTimeMillis();

            requests.add(request);

            CoroutineLauncher.launch(scope, null, new AddRequestSuspend(request, null), 3);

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
                PreferenceValue blockStorage = new PreferenceValue<>(defaultValue, blockKey);

                long expiry = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(blockMinutes);
                PropertyInfo<Object> blockProperty = properties[1];
                blockStorage.setValue(expiry);
                decodeBase64Utf8("");
                decodeBase64Utf8("");
                requests.removeAll(IterableUtils.toSet(validRequests));
                CoroutineLauncher.launch(scope, null, new RemoveRequestsSuspend(validRequests, null), 3);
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
