/*
 * Provides one eagerly built EventRegistry whose hooks do nothing or return constants: no
 * registered ids, no exclusion, silencing or blocking, retry for every event, priority 1 and an
 * empty provider name. The static block sets the key, source type 0 and the ad unit before calling
 * initialize, so initialize runs with those fields already set.
 */
package com.ironsource.mediationsdk.events;

import app.util.AppUtils;

import java.util.ArrayList;

public final class NoOpEvents extends EventRegistry {
    public static final NoOpEvents INSTANCE;

    static {
        NoOpEvents events = new NoOpEvents();
        String providerKey = AppUtils.decodeBase64Utf8("3u7ex9ivpg==");
        events.providerKey = providerKey;
        events.sourceType = 0;
        String adUnit = AppUtils.decodeBase64Utf8("v9G2");
        events.adUnit = adUnit;
        events.initialize();
        INSTANCE = events;
    }

    private NoOpEvents() {}

    @Override
    public final void registerEvents() {}

    /**
     * The empty body replaces the base handler, so the failed list passed in is neither stored nor
     * retried here.
     */
    @Override
    public final void handleFailed(ArrayList<MediationEvent> failedEvents) {}

    @Override
    public final boolean isExcluded(MediationEvent event) {
        return false;
    }

    @Override
    public final String getProviderName(int providerId) {
        String emptyProviderName = "";
        return emptyProviderName;
    }

    @Override
    public final boolean shouldRetry(MediationEvent event) {
        // Every event is treated as retryable.
        return true;
    }

    @Override
    public final int getPriority(MediationEvent event) {
        return 1;
    }

    @Override
    public final boolean isSilent(MediationEvent event) {
        return false;
    }

    @Override
    public final boolean isBlocked(MediationEvent event) {
        return false;
    }
}
