// Stand-in for com.ironsource.sdk.AdRequest2 (ironSource SDK internal).
package com.ironsource.sdk;

import com.ironsource.sdk.listeners.ResponseListener;

public class AdRequest2 {
    public String appKey;
    public String appId;
    public Object rewarded;
    public Object inAppBidding;
    public Object demandOnly;
    public Object adSize;
    public boolean extraParams;
    public ResponseListener listener;
    public Object isBanner() {
        return null;
    }
}
