// Stand-in for com.anythink.core.api.ATBiddingNotice (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.api;

import java.util.HashMap;

public class ATBiddingNotice {
    public void notifyBidDisplay(boolean b, double d) {
    }

    public void notifyBidLoss(String s, double d, HashMap<String, Object> hashMap) {
    }

    public void notifyBidWin(double d) {
    }
}
