/*
 * Runnable that updates a Dispatcher's registry. When ready is true it reloads stored events for
 * the registry's ad unit and sets pendingCount to that count plus the size of the in-memory
 * pendingAds list. Otherwise it logs an error and passes its own ads list to the registry's
 * handleFailed.
 */
package com.ironsource.mediationsdk.events;

import app.util.AppUtils;

import com.ironsource.mediationsdk.logger.IronLog;

import java.util.ArrayList;

public final class PendingAdsUpdater implements Runnable {
    public EventRegistry.Dispatcher owner;
    /**
     * Read only on the failure path; the ready path counts events from storage instead.
     */
    public ArrayList ads;
    public boolean ready;

    public PendingAdsUpdater(EventRegistry.Dispatcher owner, boolean ready, ArrayList ads) {
        this.owner = owner;
        this.ready = ready;
        this.ads = ads;
    }

    @Override
    public final void run() {
        if (ready) {
            EventRegistry registry = owner.registry;
            // Example: 4 stored events and 2 entries in pendingAds give a pendingCount of 6.
            ArrayList<MediationEvent> ads = owner.registry.eventStorage.load(registry.adUnit);
            int loadedCount = ads.size();
            EventRegistry registry2 = owner.registry;
            EventRegistry.Dispatcher dispatcher = owner;
            int pendingSize = dispatcher.registry.pendingAds.size();
            registry2.pendingCount = loadedCount + pendingSize;
            return;
        }
        IronLog ironLog = IronLog.INTERNAL;
        String errorMsg = AppUtils.decodeBase64Utf8("");
        ironLog.error(errorMsg);
        // The outcome depends on the registry's override; NoOpEvents, for example, ignores the
        // list.
        owner.registry.handleFailed(ads);
    }
}
