// Stand-in for Pangle SDK internal class ResponseBody (net http): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.http;

import java.io.InputStream;

public class ResponseBody implements java.io.Closeable {
    @Override
    public void close() {
    }

    public long contentLength() {
        return 0L;
    }

    public InputStream byteStream() {
        return null;
    }
}
