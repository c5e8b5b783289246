// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net.http;

import java.io.InputStream;

public class ResponseBody {
    public long contentLength() {
        return 0L;
    }

    public InputStream byteStream() {
        return null;
    }
}
