// Stand-in for com.ironsource.mediationsdk.AuctionHelper (ironSource SDK internal).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.auction.AuctionResponseItem;

public class AuctionHelper {

    /**
     * Empty: no impression is reported.
     */
    public static void reportImpression(AuctionResponseItem auctionResponseItem, Object o, Object o2, Object o3) {
    }
}
