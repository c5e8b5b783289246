// Stand-in for Pangle SDK internal class ResponseBody (net core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.core;

import java.io.InputStream;
import p14m.R52;

public class ResponseBody {
    public long contentLength() {
        return 0L;
    }

    public InputStream byteStream() {
        return null;
    }

    public R52 close() {
        return null;
    }

    public byte[] bytes() {
        return null;
    }
}
