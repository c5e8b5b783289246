// Stand-in for Pangle SDK internal class HttpResponse (http core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.core;

import java.io.InputStream;

public class HttpResponse {
    public long contentLength() {
        return 0L;
    }

    public InputStream byteStream() {
        return null;
    }

    public Headers headers() {
        return null;
    }

    public Object receivedResponseAtMillis() {
        return null;
    }

    public Object sentRequestAtMillis() {
        return null;
    }

    public HttpResponse body() {
        return this;
    }

    public Object message() {
        return null;
    }

    public Object code() {
        return null;
    }

    public boolean isSuccessful() {
        return false;
    }

    public Object string() {
        return null;
    }
}
