// Stand-in for com.anythink.core.bidding.BidCache (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.bidding;

import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.BidBase;
import com.anythink.core.common.model.BidInfo;
import java.util.concurrent.ConcurrentHashMap;

public class BidCache {
    private static BidCache instance;

    public ConcurrentHashMap bidRecordMap;

    public BidBase getBid(AdCandidate adCandidate) {
        return null;
    }

    public BidInfo getBidInfo(AdCandidate adCandidate) {
        return null;
    }

    public BidInfo getCachedBid(AdCandidate adCandidate) {
        return null;
    }

    public static synchronized BidCache getInstance() {
        if (instance == null) {
            instance = new BidCache();
        }
        return instance;
    }

    public double getPrice(String s, String s2) {
        return 0;
    }

    public static void put(String s, BidInfo bidInfo) {
    }

    public void remove(String s) {
    }

    public static void removeCache(String s) {
    }
}
