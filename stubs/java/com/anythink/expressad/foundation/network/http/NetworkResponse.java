// Stand-in for com.anythink.expressad.foundation.network.http.NetworkResponse (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network.http;

import com.anythink.expressad.foundation.network.body.NameValuePair;
import java.util.List;

public class NetworkResponse {
    public Object data;
    public List<NameValuePair> headers;

    public NetworkResponse(int i, byte[] bytes, Object o) {
    }
}
