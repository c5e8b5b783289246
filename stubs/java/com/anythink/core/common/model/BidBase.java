// Stand-in for com.anythink.core.common.model.BidBase (AnyThink/TopOn SDK internals): a bid's outcome; with no ad service no bid ever wins, so it only carries what it is given.
package com.anythink.core.common.model;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;

public class BidBase {
    public ATBiddingNotice biddingNotice;
    public ATAdConst.CURRENCY currency;
    public String displayNoticeUrl;
    public String errorMsg;
    public boolean isSuccess;
    public String loseNoticeUrl;
    public double originPrice;
    public double price;
    public double sortPrice;
    public String token;
    public int useType;
    public String winNoticeUrl;

    public BidBase() {
    }

    public BidBase(boolean isSuccess, double price, String token, String winNoticeUrl, String loseNoticeUrl, String displayNoticeUrl, String errorMsg, ATAdConst.CURRENCY currency) {
        this.isSuccess = isSuccess;
        this.price = price;
        this.sortPrice = price;
        this.originPrice = price;
        this.token = token;
        this.winNoticeUrl = winNoticeUrl;
        this.loseNoticeUrl = loseNoticeUrl;
        this.displayNoticeUrl = displayNoticeUrl;
        this.errorMsg = errorMsg;
        this.currency = currency;
    }

    public double getPrice() {
        return price;
    }

    public double getSortPrice() {
        return sortPrice;
    }

    public boolean isSuccessWithUseType() {
        return isSuccess;
    }
}
