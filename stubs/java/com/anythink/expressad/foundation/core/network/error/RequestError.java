// Stand-in for com.anythink.expressad.foundation.core.network.error.RequestError (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.core.network.error;

public class RequestError {
    public int code;
    public Object response;
}
