// Stand-in for com.anythink.core.api.ATBaseAdAdapter (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.api;

import android.content.Context;
import com.anythink.core.bidding.callback.BidAdapterCallback;
import com.anythink.core.common.e.ah_2;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.TrackingInfo;
import java.util.HashMap;
import java.util.Map;

public class ATBaseAdAdapter extends com.anythink.core.common.config.BaseAdapter {
    public void releaseLoadResource() {
    }

    public void destory() {
    }

    public Object getBidRequestInfo(Context context, Map<String, Object> map, Map<String, Object> map2, ATBidRequestInfoListener atBidRequestInfoListener) {
        return null;
    }

    public Map getNetworkInfoMap() {
        return new HashMap<>();
    }

    public String getNetworkName() {
        return null;
    }

    public String getNetworkPlacementId() {
        return null;
    }

    public Object getNetworkSDKVersion() {
        return null;
    }

    public TrackingInfo getTrackingInfo() {
        return null;
    }

    public ah_2 getUnitGroupInfo() {
        return null;
    }

    public Object getUserCustomData() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public boolean internalStartBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map2, BidAdapterCallback bidAdapterCallback) {
        return false;
    }

    public boolean isAdReady() {
        // Always false in this stub, while in the real class each network adapter decides whether
        // its ad is ready.
        return false;
    }

    public void setRefresh(boolean b) {
    }

    public void setTrackingInfo(TrackingInfo trackingInfo) {
    }

    public void setUnitGroupInfo(AdCandidate adCandidate) {
    }
}
