// Stand-in for com.anythink.expressad.config.key.ConfigRequest (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.config.key;

import android.content.Context;
import com.anythink.expressad.foundation.core.network.callback.ResponseHandler;

public class ConfigRequest {
    public ConfigRequest(Context context) {
    }

    public void onError() {
    }

    public void onResult(String s) {
    }

    public Object request(String s, Object o, ResponseHandler responseHandler) {
        return null;
    }
}
