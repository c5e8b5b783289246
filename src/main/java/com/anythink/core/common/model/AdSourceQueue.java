/*
 * Keeps the list of cached ad items for one request and hands them out. resetWithRequest binds the
 * reusable items to a new TrackingInfo and drops the others. pollAvailable returns the first item
 * whose fail count is not positive, and getUnusedCandidates returns every such item. All access to
 * the list except hasCandidates is synchronized on this instance.
 */
package com.anythink.core.common.model;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.BaseAd;

import java.util.ArrayList;
import java.util.List;

public final class AdSourceQueue {
    private List<AdCacheItem> adCacheList;
    public String requestId;
    /**
     * resetWithRequest sets this to -1.
     */
    public int readyCount;

    public final boolean hasCandidates() {
        return adCacheList != null && adCacheList.size() > 0;
    }

    /**
     * Marks the chosen item ready only when it is the last entry; with three items, choosing index
     * 2 sets ready to true and choosing index 0 sets it to false. The position comes from indexOf,
     * which finds the first equal entry. Returns null when the list is null or every item has a
     * positive fail count.
     */
    public final synchronized AdCacheItem pollAvailable() {
        AdCacheItem next = null;
        if (adCacheList != null) {
            for (AdCacheItem cacheItem : adCacheList) {
                if (cacheItem.getFailCount() <= 0) {
                    next = cacheItem;
                    int index = adCacheList.indexOf(cacheItem);
                    next.setReady(index >= adCacheList.size() - 1);
                    break;
                }
            }
        }
        return next;
    }

    public final synchronized void removeCandidate(AdCacheItem cacheItem) {
        if (adCacheList != null && adCacheList.size() > 0) {
            adCacheList.remove(cacheItem);
        }
    }

    public final synchronized void clearCandidates() {
        if (adCacheList != null) {
            adCacheList.clear();
            // After this, hasCandidates returns false until setCandidates or resetWithRequest
            // stores a list.
            adCacheList = null;
        }
    }

    /**
     * Each reusable item gets the new tracking info on its adapter and base ad, and its priority
     * is set to -1. The request also takes the adapter's network placement id, so when several
     * items are kept the last one wins. Items that are not reusable are dropped, and a null list
     * becomes an empty list.
     */
    public final void resetWithRequest(TrackingInfo request) {
        synchronized (this) {
            List<AdCacheItem> newList = new ArrayList<>();
            readyCount = -1;
            requestId = request.getRequestId();

            if (adCacheList != null) {
                for (AdCacheItem cacheItem : adCacheList) {
                    if (cacheItem.isReusable()) {
                        ATBaseAdAdapter adapter = cacheItem.getAdapter();
                        adapter.setTrackingInfo(request);
                        request.setNetworkPlacementId(adapter.getNetworkPlacementId());
                        cacheItem.setPriority(-1);
                        BaseAd baseAd = cacheItem.getBaseAd();
                        if (baseAd != null) {
                            baseAd.setTrackingInfo(request.getAdTrackingInfo());
                        }
                        newList.add(cacheItem);
                    }

                }
            }
            adCacheList = newList;
        }
    }

    /**
     * Returns null rather than an empty list when no item qualifies.
     */
    public final synchronized List<AdCacheItem> getUnusedCandidates() {
        List<AdCacheItem> result = null;
        if (adCacheList != null) {
            for (AdCacheItem cacheItem : adCacheList) {
                if (cacheItem.getFailCount() <= 0) {
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    result.add(cacheItem);
                }
            }
        }
        return result;
    }

    public final void setCandidates(List<AdCacheItem> candidates) {
        synchronized (this) {
            synchronized (this) {
                adCacheList = candidates;
            }
        }
    }
}
