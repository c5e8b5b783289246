// Stand-in for com.anythink.expressad.foundation.network.request.UploadRequest (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network.request;

import com.anythink.expressad.foundation.network.ResponseListener;

public class UploadRequest {
    public UploadRequest(int i, String s, Object o, ResponseListener responseListener) {
    }

    public UploadRequest(int i, String s, String s2, ResponseListener responseListener) {
    }
}
