// Stand-in for com.anythink.core.api.ATBiddingResult (AnyThink/TopOn public API): a bid result; with no ad service every bid is a failure carrying its reason.
package com.anythink.core.api;

import com.anythink.core.common.model.BidBase;

public class ATBiddingResult extends BidBase {
    public static ATBiddingResult fail(String errorMsg) {
        ATBiddingResult result = new ATBiddingResult();
        result.isSuccess = false;
        result.errorMsg = errorMsg;
        return result;
    }
}
