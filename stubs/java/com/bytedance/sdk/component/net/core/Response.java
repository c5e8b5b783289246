// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net.core;

import p14m.R53;
import p14m.R719;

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

    public R719 code() {
        return null;
    }

    public Headers headers() {
        return null;
    }
}
