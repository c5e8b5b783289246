/*
 * Turns ad SDK callbacks into analytics events, local counters and callbacks to app listeners.
 * Each instance serves one ad request. setAdInfo should run before the events, because it supplies
 * the event key (adKey) and the unit value (the record's artist) that every event carries. The
 * load-side events (onLoadStarted, onResult/notifyLoaded, onAdError, onDestroy) go to
 * loadListener. The display-side events (onChanged, onStart, onComplete, onError, createAd) go to
 * adListener. Paid-revenue reports (onTaskUpdate) add up small amounts in a stored running total
 * before reporting it.
 */
package com.mivinia.highspeed.park.ad.callback;

import ads.model.AdConfigHolder;
import ads.model.AdPriceInfo;
import ads.model.AdProperties;
import ads.model.AdValueInfo;
import app.config.AppSettings;
import app.callback.TaskCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.crash.CrashReportGate;
import app.error.CodedException;
import app.error.LocatedException;
import tracking.Action;
import app.holder.KeyedValue;
import app.callback2.ResultListener;
import app.ads.nativead.AdLoadTask;
import app.ads.nativead.NativeAdViewBuilder;
import app.prefs.PrefDelegate;
import app.ads2.AdCallback;
import stats.SystemStatus;
import app.util.AppUtils;
import text.Strings;
import app.data.TrackInfo;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each constructor sets only one of the two listeners and leaves the other null, so every
 * forwarding call checks for null first.
 */
public final class ListenerImpl implements TaskCallback {
    /**
     * Set by setAdInfo to album + "_" + genre and used as the event key in every trackEvent call;
     * it stays empty until setAdInfo runs.
     */
    public String adKey;
    /**
     * One-shot flag for onResult: getAndSet lets a later result be told apart from the first.
     */
    public final AtomicBoolean loaded;
    /**
     * startTime and endTime are only read here: notifyLoaded uses their difference as load
     * latency, and onChanged measures elapsed time from endTime, treating 0 as unset.
     */
    public long startTime;
    public long endTime;
    /**
     * Sent unchanged as the fourth property of the SHOWN event.
     */
    public String requestId;
    /**
     * Source of the unit value (artist) attached to every event and of the genre compared against
     * configured ad types.
     */
    public TrackInfo adInfo;
    public AdCallback adListener;
    public ResultListener loadListener;

    public ListenerImpl(AdCallback showListener) {
        this.adKey = "";
        this.loaded = new AtomicBoolean(false);
        this.requestId = "";
        this.adListener = showListener;
    }

    public ListenerImpl(ResultListener resultListener) {
        this.adKey = "";
        this.loaded = new AtomicBoolean(false);
        this.requestId = "";
        this.loadListener = resultListener;
    }


    /**
     * Converts a paid event from micro-units to currency units, scales it for one ad type, reports
     * it at once, and adds it to a stored total. That total is reported again and cleared once it
     * reaches 0.01.
     */
    @Override
    public final void onTaskUpdate(long valueMicros, String adapterClassName, String currencyCode, int precisionType, String cacheKey) {
        // Micro-units to units: 25000 becomes 0.025.
        double revenue = (double) valueMicros / 1000000;
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        String adKey = this.adKey;
        AdConfigHolder adConfig = AdConfigHolder.instance;
        TrackInfo trackInfo = this.adInfo;
        String adType = trackInfo != null ? trackInfo.genre : null;
        adConfig.getClass();
        // Only when the record's genre equals this decoded type is the revenue scaled by a
        // remote-config percentage; a null adInfo never matches.
        if (Intrinsics.areEqual(AppUtils.decodeBase64Utf8(""), adType)) {
            AppSettings appSettings = AppSettings.INSTANCE;
            CrashReportGate crashReportGate = CrashReportGate.INSTANCE;
            crashReportGate.getClass();
            long percent = 100L;
            try {
                // If the remote-config read throws, percent stays 100 and the revenue is
                // unchanged. With 80, for example, 0.025 becomes 0.02.
                percent = FirebaseRemoteConfig.getInstance().getLong(crashReportGate.key);
            } catch (Exception ignored) {}
            revenue *= (double) percent / 100;
        }
        AppSettings appSettings = AppSettings.INSTANCE;
        Action action = Action.PAID;
        AppSettings.trackEvent(appSettings, adKey, action, null, null, new AdPriceInfo(revenue, precisionType, currencyCode, cacheKey, adapterClassName), 12);
        AdProperties.Companion.getClass();
        AdProperties.instance.getClass();
        String key = AppUtils.decodeBase64Utf8("");
        Long initialBits = 0L;
        // The running total is kept as the raw bits of a double.
        PrefDelegate totalEarnings = new PrefDelegate<>(initialBits, key);
        KProperty<Object>[] properties = AdProperties.delegates;
        KProperty<Object> property = properties[0];
        // The stored long is read back as a double before adding. The initial 0L reads as 0.0, so
        // the first call starts from zero.
        double total = Double.longBitsToDouble(((Number) totalEarnings.get()).longValue()) + revenue;
        // Example: a stored 0.004 plus 0.003 gives 0.007, which is kept. A following 0.005 gives
        // 0.012, which is reported as an AdValueInfo event and reset.
        if (total >= 0.01) {
            KProperty<Object> property1 = properties[0];
            // Storing 0L resets the total, since 0L is the bit pattern of 0.0.
            totalEarnings.put(0L);
            AppSettings.trackEvent(appSettings, adKey, action, null, null,
                    new AdValueInfo(total, precisionType, adapterClassName, currencyCode, cacheKey),
                    12
            );
        } else {
            long totalBits = Double.doubleToRawLongBits(total);
            KProperty<Object> property1 = properties[0];
            totalEarnings.put(totalBits);
        }
    }

    /**
     * Click handling: increments a per-unit counter, sends a CLICKED event with the unit, then
     * notifies adListener.
     */
    @Override
    public final void onStart() {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        SystemStatus.Companion.getClass();
        SystemStatus systemStatus = SystemStatus.instance;
        TrackInfo adInfo = this.adInfo;
        String unitId;
        if (adInfo != null) {
            unitId = adInfo.artist;
        } else {
            unitId = null;
        }
        String placement = unitId == null ? "" : unitId;
        systemStatus.getClass();
        // The counter key is a decoded format filled with the unit id. A null adInfo or artist
        // becomes "", so every unit-less ad shares one counter.
        String counterKey = String.format(AppUtils.decodeBase64Utf8(""), Arrays.copyOf(new Object[]{placement}, 1));
        Intrinsics.checkNotNullExpressionValue(counterKey, AppUtils.decodeBase64Utf8(""));
        Integer initial = 0;
        PrefDelegate counter = new PrefDelegate<>(initial, counterKey);
        KProperty<Object>[] properties = SystemStatus.delegatedProperties;
        KProperty<Object> property = properties[3];
        // Read, add one, write back. Two threads calling this at once could both read the same
        // value.
        int count = ((Number) counter.get()).intValue() + 1;
        KProperty<Object> property1 = properties[3];
        counter.put(count);
        // The property map is passed as both map arguments of trackEvent; the trailing 16 has the
        // same form in every non-revenue call here.
        AdConfigHolder adConfig = AdConfigHolder.instance;
        String adInfoKey = this.adKey;
        TrackInfo trackInfo = this.adInfo;
        adConfig.getClass();
        Pair[] pairs = new Pair[1];
        String unitKey = AppUtils.decodeBase64Utf8("");
        String unitValue = trackInfo != null ? trackInfo.artist : null;
        pairs[0] = new Pair<>(unitKey, unitValue);
        LinkedHashMap nextMap = MapsKt.linkedMapOf(pairs);
        AppSettings appSetting = AppSettings.INSTANCE;
        Action action = Action.CLICKED;
        AppSettings.trackEvent(appSetting, adInfoKey, action, nextMap, nextMap, null, 16);
        AdCallback adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /**
     * getAndSet returns the previous value, so the first call only sets the flag. Only later calls
     * enqueue the task under its request title and report LOADED, passing isLoaded as the
     * fromCache argument and true as success.
     */
    @Override
    public final void onResult(AdLoadTask adLoadTask) {
        if (loaded.getAndSet(true)) {
            ads.model.AdManager.instance.enqueueAd(adLoadTask.getAdRequest().title, adLoadTask);
            notifyLoaded(adLoadTask.isLoaded, true);
        }
    }

    /**
     * Show failures go only to adListener; no analytics event is sent here.
     */
    @Override
    public final void onError(int errorCode, String errorDesc) {
        Strings.concat("", "", "");
        AdCallback adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdShowFailed(errorCode, errorDesc);
        }
    }

    /**
     * Same counter-then-event pattern as onStart, but with counter slot 1 and the REQUESTED
     * action, and it notifies loadListener.onStarted instead of adListener.
     */
    @Override
    public final void onLoadStarted() {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        SystemStatus.Companion.getClass();
        SystemStatus systemStatus = SystemStatus.instance;
        TrackInfo adInfo = this.adInfo;
        String unitId;
        if (adInfo != null) {
            unitId = adInfo.artist;
        } else {
            unitId = null;
        }
        String placement = unitId == null ? "" : unitId;
        systemStatus.getClass();
        String counterKey = String.format(AppUtils.decodeBase64Utf8(""), Arrays.copyOf(new Object[]{placement}, 1));
        Intrinsics.checkNotNullExpressionValue(counterKey, AppUtils.decodeBase64Utf8(""));
        Integer initial = 0;
        PrefDelegate counter = new PrefDelegate<>(initial, counterKey);
        KProperty<Object>[] properties = SystemStatus.delegatedProperties;
        KProperty<Object> property = properties[1];
        int count = ((Number) counter.get()).intValue() + 1;
        KProperty<Object> property1 = properties[1];
        counter.put(count);
        AdConfigHolder adConfig = AdConfigHolder.instance;
        String adInfoKey = this.adKey;
        TrackInfo trackInfo = this.adInfo;
        adConfig.getClass();
        Pair[] pairs = new Pair[1];
        String unitKey = AppUtils.decodeBase64Utf8("");
        String unitValue = trackInfo != null ? trackInfo.artist : null;
        pairs[0] = new Pair<>(unitKey, unitValue);
        LinkedHashMap nextMap = MapsKt.linkedMapOf(pairs);
        AppSettings appSetting = AppSettings.INSTANCE;
        Action action = Action.REQUESTED;
        AppSettings.trackEvent(appSetting, adInfoKey, action, nextMap, nextMap, null, 16);
        ResultListener listener = this.loadListener;
        if (listener != null) {
            listener.onStarted();
        }
    }

    /**
     * Sends a CLOSED event and calls adListener.onAdClosed. It is also reached from the lifecycle
     * observer that onChanged registers, when the host activity is destroyed.
     */
    @Override
    public final void onComplete() {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        String adInfoKey = this.adKey;
        AdConfigHolder adConfig = AdConfigHolder.instance;
        TrackInfo adInfo = this.adInfo;
        adConfig.getClass();
        Pair[] pairs = new Pair[1];
        String unitKey = AppUtils.decodeBase64Utf8("");
        String unitValue = adInfo != null ? adInfo.artist : null;
        pairs[0] = new Pair<>(unitKey, unitValue);
        LinkedHashMap nextMap = MapsKt.linkedMapOf(pairs);
        AppSettings appSetting = AppSettings.INSTANCE;
        Action action = Action.CLOSED;
        AppSettings.trackEvent(appSetting, adInfoKey, action, nextMap, nextMap, null, 16);
        AdCallback adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    /**
     * Classifies a load failure. A CodedException increments counter slot 2 and sends LOAD_FAILED
     * with its code and a column of 0. A LocatedException sends LOAD_ERROR with its line and
     * column. Any other throwable sends no event. In every case the throwable is then forwarded to
     * loadListener.
     */
    public final void onAdError(Throwable throwable) {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        throwable.getMessage();
        SystemStatus.Companion.getClass();
        SystemStatus systemStatus = SystemStatus.instance;
        TrackInfo adInfo = this.adInfo;
        String placement;
        if (adInfo != null) {
            placement = adInfo.artist;
        } else {
            placement = null;
        }
        if (placement == null) {
            placement = "";
        }
        systemStatus.getClass();
        // The instanceof result is kept so that the counter step and the event branch below take
        // the same path.
        boolean coded = throwable instanceof CodedException;
        if (coded) {
                String counterKey = String.format(AppUtils.decodeBase64Utf8(""), Arrays.copyOf(new Object[]{placement}, 1));
            Intrinsics.checkNotNullExpressionValue(counterKey, AppUtils.decodeBase64Utf8(""));
            Integer initial = 0;
            PrefDelegate counter = new PrefDelegate<>(initial, counterKey);
            KProperty<Object>[] properties = SystemStatus.delegatedProperties;
            KProperty<Object> property = properties[2];
            int count = ((Number) counter.get()).intValue() + 1;
            KProperty<Object> property1 = properties[2];
            counter.put(count);
        }
        AdConfigHolder adConfig = AdConfigHolder.instance;
        String adInfoKey = this.adKey;
        TrackInfo trackInfo = this.adInfo;
        adConfig.getClass();
        LinkedHashMap nextMap0;
        LinkedHashMap nextMap1;
        AppSettings appSettings;
        Action action;
        // CodedException is tested first, so a throwable matching both types takes this branch.
        if (coded) {
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>(AppUtils.decodeBase64Utf8(""), trackInfo != null ? trackInfo.artist : null);
            Integer code = ((CodedException) throwable).code;
            pairs[1] = new Pair<>(AppUtils.decodeBase64Utf8(""), code);
            pairs[2] = new Pair<>(AppUtils.decodeBase64Utf8(""), throwable.getMessage());
            nextMap0 = MapsKt.linkedMapOf(pairs);
            Pair[] pairs1 = new Pair[3];
            pairs1[0] = new Pair<>(AppUtils.decodeBase64Utf8(""), throwable.getMessage());
            Integer column = 0;
            pairs1[1] = new Pair<>(AppUtils.decodeBase64Utf8(""), column);
            pairs1[2] = new Pair<>(AppUtils.decodeBase64Utf8(""), trackInfo != null ? trackInfo.artist : null);
            nextMap1 = MapsKt.linkedMapOf(pairs1);
            appSettings = AppSettings.INSTANCE;
            action = Action.LOAD_FAILED;
            AppSettings.trackEvent(appSettings, adInfoKey, action, nextMap0, nextMap1, null, 16);
        } else if (throwable instanceof LocatedException) {
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>(AppUtils.decodeBase64Utf8(""), trackInfo != null ? trackInfo.artist : null);
            LocatedException located = (LocatedException) throwable;
            Integer code = located.line;
            pairs[1] = new Pair<>(AppUtils.decodeBase64Utf8(""), code);
            pairs[2] = new Pair<>(AppUtils.decodeBase64Utf8(""), throwable.getMessage());
            nextMap0 = MapsKt.linkedMapOf(pairs);
            Pair[] pairs1 = new Pair[3];
            pairs1[0] = new Pair<>(AppUtils.decodeBase64Utf8(""), throwable.getMessage());
            Integer column = located.column;
            pairs1[1] = new Pair<>(AppUtils.decodeBase64Utf8(""), column);
            pairs1[2] = new Pair<>(AppUtils.decodeBase64Utf8(""), trackInfo != null ? trackInfo.artist : null);
            nextMap1 = MapsKt.linkedMapOf(pairs1);
            appSettings = AppSettings.INSTANCE;
            action = Action.LOAD_ERROR;
            AppSettings.trackEvent(appSettings, adInfoKey, action, nextMap0, nextMap1, null, 16);
        }
        // This runs even when no event was sent, so listeners hear of every error passed in.
        ResultListener listener = this.loadListener;
        if (listener != null) {
            listener.onError(throwable);
        }
    }

    /**
     * Sends a LOADED event carrying the unit, a latency bucket and the fromCache flag, then passes
     * both flags to loadListener.onProgress.
     */
    public final void notifyLoaded(boolean fromCache, boolean success) {
        Strings.concat("", "", "");
        AdConfigHolder adConfig = AdConfigHolder.instance;
        String adKey = this.adKey;
        long startTime = this.startTime;
        long endTime = this.endTime;
        TrackInfo adInfo = this.adInfo;
        adConfig.getClass();
        Pair[] pairs = new Pair[3];
        String unitKey = AppUtils.decodeBase64Utf8("");
        String unitValue = adInfo != null ? adInfo.artist : null;
        pairs[0] = new Pair<>(unitKey, unitValue);
        String latencyKey = AppUtils.decodeBase64Utf8("");
        // Latency in milliseconds. It is negative or zero if endTime was never set later than
        // startTime, which puts it in the first bucket.
        long latency = endTime - startTime;
        TimeUnit unit = TimeUnit.SECONDS;
        String bucket;
        String latencyValue;
        if (latency <= unit.toMillis(5L)) {
            bucket = "";
            latencyValue = AppUtils.decodeBase64Utf8(bucket);
        } else if (latency <= unit.toMillis(15L)) {
            // Between 5 and 15 seconds the whole number of seconds is sent: 9400 ms gives "9" and
            // 15000 ms gives "15". Values above 15000 fall to the last branch.
            latencyValue = String.valueOf(latency / 1000);
        } else {
            bucket = "";
            latencyValue = AppUtils.decodeBase64Utf8(bucket);
        }
        pairs[1] = new Pair<>(latencyKey, latencyValue);
        String cacheKey = AppUtils.decodeBase64Utf8("");
        Boolean cached = fromCache;
        pairs[2] = new Pair<>(cacheKey, cached);
        LinkedHashMap nextMap = MapsKt.linkedMapOf(pairs);
        Pair[] unitPairs = new Pair[1];
        String unitKey1 = AppUtils.decodeBase64Utf8("");
        String unitValue1 = adInfo != null ? adInfo.artist : null;
        unitPairs[0] = new Pair<>(unitKey1, unitValue1);
        LinkedHashMap nextMap1 = MapsKt.linkedMapOf(unitPairs);
        AppSettings appSettings = AppSettings.INSTANCE;
        Action action = Action.LOADED;
        AppSettings.trackEvent(appSettings, adKey, action, nextMap, nextMap1, null, 16);
        ResultListener listener = this.loadListener;
        if (listener != null) {
            listener.onProgress(fromCache, success);
        }
    }

    /**
     * Must run before events are sent, since adKey and the unit value both come from the record.
     */
    public final void setAdInfo(TrackInfo trackInfo) {
        String genre;
        this.adInfo = trackInfo;
        // A null record gives Java's "null" text: adKey becomes "null_null". Otherwise album
        // "home" and genre "banner" give "home_banner".
        this.adKey = trackInfo != null ? trackInfo.album : null;
        this.adKey += '_';
        String prefix = this.adKey;
        if (trackInfo != null) {
            genre = trackInfo.genre;
        } else {
            genre = null;
        }
        this.adKey = prefix + genre;
    }

    /**
     * Builds the native ad view through adListener, or returns null when this instance was created
     * with a load listener.
     */
    public final NativeAdViewBuilder createAd(KeyedValue nativeAdDisplay) {
        AdCallback listener = this.adListener;
        if (listener != null) {
            return listener.createAdView(nativeAdDisplay);
        }
        return null;
    }

    /**
     * Reports the ad as shown. For a FragmentActivity it also registers a one-time observer that
     * sends the close event when that activity is destroyed. It then increments counter slot 0,
     * sends SHOWN with a time-since-load bucket and the request id, and tells adListener whether
     * the ad is visible.
     */
    @Override
    public final void onChanged(Object target, boolean loadBool) {
        if (target instanceof FragmentActivity) {
            ((FragmentActivity) target).v.addObserver(new LifecycleEventObserver() {
                @Override
                public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Reports the close once the host reaches the watched lifecycle state.
                    if (Lifecycle.State.DESTROYED == source.getLifecycle().getCurrentState()) {
                        // The observer removes itself after calling onComplete, so the close is
                        // reported at most once per observer. Each call to onChanged adds another
                        // observer.
                        ListenerImpl.this.onComplete();
                        ((FragmentActivity) target).v.removeObserver(this);
                    }
                }
            });
        }
        Strings.concat("", "", "");
        SystemStatus.Companion.getClass();
        SystemStatus systemStatus = SystemStatus.instance;
        TrackInfo adInfo = this.adInfo;
        String unitId;
        if (adInfo != null) {
            unitId = adInfo.artist;
        } else {
            unitId = null;
        }
        String placement = unitId == null ? "" : unitId;
        systemStatus.getClass();
        String counterKey = String.format(AppUtils.decodeBase64Utf8(""), Arrays.copyOf(new Object[]{placement}, 1));
        Intrinsics.checkNotNullExpressionValue(counterKey, AppUtils.decodeBase64Utf8(""));
        Integer initial = 0;
        PrefDelegate counter = new PrefDelegate<>(initial, counterKey);
        KProperty<Object>[] properties = SystemStatus.delegatedProperties;
        KProperty<Object> property = properties[0];
        int count = ((Number) counter.get()).intValue() + 1;
        KProperty<Object> property1 = properties[0];
        counter.put(count);
        AdConfigHolder adConfig = AdConfigHolder.instance;
        String adKey = this.adKey;
        long endTime = this.endTime;
        TrackInfo nextInfo = this.adInfo;
        String requestId = this.requestId;
        adConfig.getClass();
        Pair[] pairs = new Pair[4];
        String unitKey = AppUtils.decodeBase64Utf8("");
        String unitValue = nextInfo != null ? nextInfo.artist : null;
        pairs[0] = new Pair<>(unitKey, unitValue);
        String statusKey = AppUtils.decodeBase64Utf8("");
        Boolean isLoad = loadBool;
        pairs[1] = new Pair<>(statusKey, isLoad);
        String elapsedKey = AppUtils.decodeBase64Utf8("");
        // Time since endTime was recorded, in milliseconds.
        long elapsed = System.currentTimeMillis() - endTime;
        String bucket;
        // Buckets apply only when endTime is set and in the past. Otherwise the fallback label is
        // used. For example, 7 minutes (420000 ms) passes the 1- and 5-minute tests and lands in
        // the 10-minute branch, while anything over 35 minutes takes the final branch.
        if (endTime > 0L && elapsed > 0L) {
            TimeUnit unit = TimeUnit.MINUTES;
            bucket = elapsed <= unit.toMillis(1L) ? ""
                    : elapsed <= unit.toMillis(5L) ? ""
                    : elapsed <= unit.toMillis(10L) ? ""
                    : elapsed <= unit.toMillis(15L) ? ""
                    : elapsed <= unit.toMillis(20L) ? ""
                    : elapsed <= unit.toMillis(25L) ? ""
                    : elapsed <= unit.toMillis(30L) || elapsed <= unit.toMillis(30L) ? ""
                    : elapsed <= unit.toMillis(35L) ? "" : "";
        } else {
            bucket = "";
        }
        String elapsedValue = AppUtils.decodeBase64Utf8(bucket);
        pairs[2] = new Pair<>(elapsedKey, elapsedValue);
        String requestKey = AppUtils.decodeBase64Utf8("");
        pairs[3] = new Pair<>(requestKey, requestId);
        LinkedHashMap nextMap = MapsKt.linkedMapOf(pairs);
        Pair[] unitPairs = new Pair[1];
        String unitKey1 = AppUtils.decodeBase64Utf8("");
        String unitValue1 = nextInfo != null ? nextInfo.artist : null;
        unitPairs[0] = new Pair<>(unitKey1, unitValue1);
        LinkedHashMap nextMap1 = MapsKt.linkedMapOf(unitPairs);
        AppSettings adSettings = AppSettings.INSTANCE;
        Action action = Action.SHOWN;
        AppSettings.trackEvent(adSettings, adKey, action, nextMap, nextMap1, null, 16);
        AdCallback adListener = this.adListener;
        if (adListener != null) {
            String adType = AppUtils.decodeBase64Utf8("");
            TrackInfo trackInfo = this.adInfo;
            // The second argument is true only when the record's genre equals the decoded type
            // string; a null adInfo gives false.
            adListener.onAdVisibilityChanged(loadBool, Intrinsics.areEqual(adType, trackInfo != null ? trackInfo.genre : null));
        }
    }

    /**
     * Forwards cancellation to loadListener. adListener is not notified.
     */
    public final void onDestroy() {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        ResultListener callback = this.loadListener;
        if (callback != null) {
            callback.onCancelled();
        }
    }
}
