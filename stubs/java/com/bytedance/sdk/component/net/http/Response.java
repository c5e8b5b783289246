// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net.http;

import p14m.R35;

public class Response {
    public int code() {
        return 0;
    }

    public Headers headers() {
        return null;
    }

    public ResponseBody body() {
        return null;
    }

    public R35 request() {
        return null;
    }

    public boolean isSuccessful() {
        return false;
    }

    public String message() {
        return null;
    }
}
