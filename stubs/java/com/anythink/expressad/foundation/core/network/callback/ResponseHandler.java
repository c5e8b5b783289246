// Stand-in for com.anythink.expressad.foundation.core.network.callback.ResponseHandler (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.foundation.core.network.callback;

public interface ResponseHandler {
    void onResult(String result);

    void onError();
}
