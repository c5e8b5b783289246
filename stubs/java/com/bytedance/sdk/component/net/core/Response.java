// Stand-in for Pangle SDK internal class Response (net core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.core;

import p14m.R53;

public class Response {
    public long getContentLength() {
        return 0L;
    }

    public ResponseBody body() {
        return null;
    }

    public R53 close() {
        return null;
    }

    public Object code() {
        return null;
    }

    public Headers headers() {
        return null;
    }
}
