// Stand-in for com.anythink.core.bidding.notice.BidNotice (AnyThink/TopOn SDK, internal).
package com.anythink.core.bidding.notice;

public class BidNotice {
}
