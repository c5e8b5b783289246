// Stand-in for com.anythink.core.api.ATBiddingResult (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

public class ATBiddingResult {
    public ATBiddingNotice biddingNotice;
    public Object errorMsg;

    public static ATBiddingResult fail() {
        return null;
    }

    public static Object fail(String s) {
        return null;
    }

    public boolean isSuccessWithUseType() {
        return false;
    }
}
