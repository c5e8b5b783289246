// Stand-in for com.anythink.expressad.foundation.network.request.PostRequest (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network.request;

import com.anythink.expressad.foundation.network.ResponseListener;

public class PostRequest {
    public PostRequest(int i, String s, Object o, ResponseListener responseListener) {
    }

    public PostRequest(int i, String s, String s2, ResponseListener responseListener) {
    }
}
