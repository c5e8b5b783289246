// Stand-in for Pangle SDK internal class Response (net core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.core;

public class Response {
    public long getContentLength() {
        return 0L;
    }

    public ResponseBody body() {
        return null;
    }

    public void close() {
    }

    public int code() {
        return 0;
    }

    public Headers headers() {
        return null;
    }
}
