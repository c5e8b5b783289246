// Stand-in for com.anythink.core.api.ATBidRequestInfoListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.core.api;

public interface ATBidRequestInfoListener {
    void onFailed(String s);
    void onSuccess(ATBidRequestInfo atBidRequestInfo);
}
