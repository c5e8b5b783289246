// Stand-in for com.ironsource.mediationsdk.adunit.controller.AbstractAdUnit (ironSource SDK internal): the shared
// state of a mediated ad unit (status, cache of instances, config, event services, timers). Nothing is ever fetched,
// so the cache stays empty, no instance becomes available and event reports go to the device log only.
package com.ironsource.mediationsdk.adunit.controller;

import android.util.Log;

import com.ironsource.mediationsdk.AdUnitListener;
import com.ironsource.mediationsdk.InstanceStates;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.cache.AdUnitCache;
import com.ironsource.mediationsdk.adunit.smash.base.AdUnitSmash;
import com.ironsource.mediationsdk.auction.AuctionResponseItem;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractAdUnit<Smash extends AdUnitSmash<?>, Adapter extends BaseAdAdapter<?, ?>> implements AdUnitListener {
    private static final String TAG = "ISAdUnit";

    public final Object lock = new Object();
    public final AdUnitConfig config;
    // the same config, read by the callback paths
    public final AdUnitConfig adUnitHolder;
    public final Set<ImpressionDataListener> impressionDataListeners;
    public final IronSourceSegment segment;
    public final AdUnitCache<Smash> cache = new AdUnitCache<>(new ArrayList<String>(), 0, size -> { });
    public final Services services = new Services();
    public final Map<String, AuctionResponseItem> instances = new ConcurrentHashMap<>();
    public final Map<String, InstanceStates.State> smashStates = new ConcurrentHashMap<>();
    public final LoadWhileShowSupport loadWhileShowSupport = new LoadWhileShowSupport();
    public final AdTimer adTimer;
    public final AdTimer showHandler;
    public AdUnitStatus status = AdUnitStatus.NONE;
    public Placement placement;
    public String loadId = "";
    public boolean requiresNetwork = true;
    public Object adSize;
    public int expiryDelay;
    public int timeout;

    public AbstractAdUnit(AdUnitConfig config, Set<ImpressionDataListener> impressionDataListeners, IronSourceSegment segment) {
        this.config = config;
        this.adUnitHolder = config;
        this.impressionDataListeners = impressionDataListeners;
        this.segment = segment;
        this.adTimer = new AdTimer(config.state, this);
        this.showHandler = new AdTimer(config.state, this);
    }

    public abstract String getTag();

    public abstract Adapter createAdapter(NetworkSettings networkSettings, IronSource.AD_UNIT adUnit);

    public abstract Smash createAdInstance(NetworkSettings networkSettings, BaseAdAdapter ad, int providerPriority, String adUnitLevelPlacement);

    public boolean isReadyToShow() {
        return false;
    }

    public String getLoadedInstanceNames() {
        return "";
    }

    public String getInstanceId() {
        return placement != null ? placement.getPlacementName() : "";
    }

    public String tag(String message) {
        return getTag() + " " + message;
    }

    public void setStatus(AdUnitStatus status) {
        synchronized (lock) {
            this.status = status;
        }
    }

    public void updateAvailability(boolean available, boolean fromLoad) {
        Log.d(TAG, tag("available " + available));
    }

    public HashMap buildParams(AdapterBaseInterface adapter, NetworkSettings instance) {
        return new HashMap();
    }

    // bidding tokens are never fetched; whatever arrives only ends in the log
    public void notifyTokens(Map tokens, List instances, String names) {
        Log.d(TAG, tag("tokens " + tokens.size()));
    }

    // the reload timer fired: with nothing to fetch the unit stays as it is
    @Override
    public void onTimerFired() {
        Log.d(TAG, tag("timer fired"));
    }

    // the unit's event and error reporters; nothing is sent, each report is logged
    public static final class Services {
        public final Reporter events = new Reporter();
        public final Reporter errors = new Reporter();
        public final Reporter bidding = new Reporter();
    }

    public static final class Reporter {
        public void onShowCalled(String instanceId) {
            Log.d(TAG, "show called " + instanceId);
        }

        public void onPlacementCapped(String instanceId) {
            Log.d(TAG, "placement capped " + instanceId);
        }

        public void onShowFailed(String instanceId, int code, String message, String lowLevelError) {
            Log.d(TAG, "show failed " + code + " " + message + " " + lowLevelError);
        }

        public void report(int code, String message, String adapterName) {
            Log.d(TAG, "error " + code + " " + message + " " + adapterName);
        }

        public void reportDuration(long duration) {
            Log.d(TAG, "bidding took " + duration);
        }

        public void reportInstanceSuccess(HashMap params, long duration) {
            Log.d(TAG, "bidding instance ok " + params + " " + duration);
        }

        public void reportInstanceFailure(HashMap params, long duration, String error) {
            Log.d(TAG, "bidding instance failed " + params + " " + error);
        }

        public void reportInstanceTimeout(HashMap params, long duration) {
            Log.d(TAG, "bidding instance timeout " + params);
        }

        public void reportFailure(String error) {
            Log.d(TAG, "bidding failed " + error);
        }
    }

    // load-while-show: an instance that is showing is never reloaded here, as nothing loads
    public static final class LoadWhileShowSupport {
        public void onShow(AdUnitSmash<?> smash) {
        }

        public boolean shouldLoad(AdUnitSmash<?> smash) {
            return false;
        }
    }
}
