// Stand-in for com.anythink.expressad.foundation.network.http.NetworkResponse (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network.http;

import com.anythink.expressad.foundation.network.body.NameValuePair;
import java.util.List;

public class NetworkResponse {
    public byte[] data;
    public int statusCode;
    public List<NameValuePair> headers;

    public NetworkResponse(int i, byte[] bytes, Object o) {
    }
}
