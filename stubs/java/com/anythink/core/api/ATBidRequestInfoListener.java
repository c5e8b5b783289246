// Stand-in for com.anythink.core.api.ATBidRequestInfoListener (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

public interface ATBidRequestInfoListener {
    void onFailed(String s);
    void onSuccess(ATBidRequestInfo aTBidRequestInfo);
}
