// Stand-in for Pangle SDK internal class ResponseBody (net core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.core;

import java.io.InputStream;

public class ResponseBody {
    public long contentLength() {
        return 0L;
    }

    public InputStream byteStream() {
        return null;
    }

    public void close() {
    }

    public byte[] bytes() {
        return null;
    }
}
