// Stand-in for Pangle SDK internal class Response (net http): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.http;

public class Response implements java.io.Closeable {
    @Override
    public void close() {
    }

    public int code() {
        return 0;
    }

    public Headers headers() {
        return null;
    }

    public ResponseBody body() {
        return null;
    }

    public Object request() {
        return null;
    }

    public boolean isSuccessful() {
        return false;
    }

    public String message() {
        return null;
    }
}
