// Stand-in for com.anythink.core.bidding.BidCache (AnyThink/TopOn SDK, internal).
package com.anythink.core.bidding;

import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.BidBase;
import com.anythink.core.common.model.BidInfo;
import java.util.concurrent.ConcurrentHashMap;

public class BidCache {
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

    public static BidCache getInstance() {
        return null;
    }

    public Object getPrice(String s, String s2) {
        return null;
    }

    public static void put(String s, BidInfo bidInfo) {
    }

    public void remove(String s) {
    }

    public static void removeCache(String s) {
    }
}
