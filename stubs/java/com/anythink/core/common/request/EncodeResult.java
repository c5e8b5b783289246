// Stand-in for com.anythink.core.common.request.EncodeResult (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.request;

public class EncodeResult {
    public String getData() {
        return null;
    }

    public String getError() {
        return null;
    }
}
