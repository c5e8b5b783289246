// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.http.core;

import p14m.R1480;
import p14m.R353;
import p14m.R354;
import p14m.R356;
import p14m.R357;
import p14m.R358;

public class HttpResponse {
    public Headers headers() {
        return null;
    }

    public R353 receivedResponseAtMillis() {
        return null;
    }

    public R354 sentRequestAtMillis() {
        return null;
    }

    public HttpResponse body() {
        return null;
    }

    public R356 message() {
        return null;
    }

    public R357 code() {
        return null;
    }

    public R358 isSuccessful() {
        return null;
    }

    public R1480 string() {
        return null;
    }
}
