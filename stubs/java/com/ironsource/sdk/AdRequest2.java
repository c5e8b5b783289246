// Stand-in for com.ironsource.sdk.AdRequest2 (ironSource SDK internal).
package com.ironsource.sdk;

import com.ironsource.sdk.listeners.ResponseListener;
import java.util.Map;

public class AdRequest2 {
    public String appKey;
    public String appId;
    public boolean rewarded;
    public boolean inAppBidding;
    public boolean demandOnly;
    public a_2 adSize;
    public Map<String,String> extraParams;
    public ResponseListener listener;

    public boolean isBanner() {
        return false;
    }
}
