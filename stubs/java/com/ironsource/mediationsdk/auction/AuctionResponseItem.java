// Stand-in for com.ironsource.mediationsdk.auction.AuctionResponseItem (ironSource SDK internal).
package com.ironsource.mediationsdk.auction;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

public class AuctionResponseItem {

    public ImpressionData getImpressionData(Object o) {
        return null;
    }
}
