// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.http.core;

import java.io.InputStream;
import p14m.R365;
import p14m.R366;
import p14m.R367;
import p14m.R368;

public class Response {
    public boolean isSuccessful() {
        return false;
    }

    public Headers headers() {
        return null;
    }

    public R365 receivedResponseAtMillis() {
        return null;
    }

    public R366 sentRequestAtMillis() {
        return null;
    }

    public R367 message() {
        return null;
    }

    public R368 code() {
        return null;
    }

    public Response body() {
        return null;
    }

    public long contentLength() {
        return 0L;
    }

    public InputStream byteStream() {
        return null;
    }
}
