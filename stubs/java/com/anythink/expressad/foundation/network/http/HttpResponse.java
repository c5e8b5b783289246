// Stand-in for com.anythink.expressad.foundation.network.http.HttpResponse (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network.http;

import com.anythink.expressad.foundation.network.body.NameValuePair;
import com.anythink.expressad.foundation.network.transport.HurlStack;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HttpResponse {
    public HttpResponse(int i, List<NameValuePair> list) {
    }

    public HttpResponse(int i, List<NameValuePair> list, HurlStack.ConnectionInputStream connectionInputStream) {
    }

    public InputStream getContent() {
        return null;
    }

    public List<NameValuePair> getHeaders() {
        return new ArrayList<>();
    }

    public int getStatusCode() {
        return 0;
    }
}
