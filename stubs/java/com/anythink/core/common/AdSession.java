// Stand-in for com.anythink.core.common.AdSession (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common;

import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.request.AdRequestInfo;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdSession {
    public ConcurrentHashMap candidates;
    public Object customParams;
    public Object fallbackList;
    public Object trackingInfo;

    public boolean isFinished() {
        return false;
    }

    public void onBidResult(List<AdCandidate> list, List<AdCandidate> list2, List<AdCandidate> list3) {
    }

    public void onLoadFinished() {
    }

    public void onLoadStart() {
    }

    public void pause() {
    }

    public void refresh() {
    }

    public void setExtraInfo(Map map) {
    }

    public void setParams(Object o) {
    }

    public void setRequestInfo(AdRequestInfo adRequestInfo) {
    }

    public void start() {
    }

    public void updatePrice(double d, AdCandidate adCandidate) {
    }
}
