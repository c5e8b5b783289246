// Stand-in for com.anythink.core.common.request.EncodeResult (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.request;

public class EncodeResult {
    public String getData() {
        return null;
    }

    public String getError() {
        return null;
    }
}
