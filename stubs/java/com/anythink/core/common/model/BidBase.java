// Stand-in for com.anythink.core.common.model.BidBase (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

import com.anythink.core.api.ATAdConst;

public class BidBase {
    public Object biddingNotice;
    public ATAdConst.CURRENCY currency;
    public String displayNoticeUrl;
    public Object errorMsg;
    public boolean isSuccess;
    public String loseNoticeUrl;
    public Object originPrice;
    public int price;
    public int sortPrice;
    public String token;
    public Object useType;
    public String winNoticeUrl;

    public BidBase() {
    }

    public BidBase(boolean b, double d, String s, String s2, String s3, String s4, String s5, ATAdConst.CURRENCY cURRENCY) {
    }

    public void getPrice() {
    }

    public double getSortPrice() {
        return 0;
    }

    public boolean isSuccessWithUseType() {
        return false;
    }
}
