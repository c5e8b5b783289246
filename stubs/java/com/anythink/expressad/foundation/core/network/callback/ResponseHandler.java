// Stand-in for com.anythink.expressad.foundation.core.network.callback.ResponseHandler (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.core.network.callback;

public interface ResponseHandler {
}
