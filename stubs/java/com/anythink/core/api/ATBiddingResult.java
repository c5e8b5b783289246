// Stand-in for com.anythink.core.api.ATBiddingResult (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

import com.anythink.core.common.model.BidBase;

public class ATBiddingResult extends BidBase {
    public ATBiddingNotice biddingNotice;
    public Object errorMsg;

    public static ATBiddingResult fail(String s) {
        return null;
    }

    public boolean isSuccessWithUseType() {
        return false;
    }
}
