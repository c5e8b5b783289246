// Stand-in for Pangle SDK internal class HttpRequest (task): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.task;

import p14m.R1258;

public class HttpRequest {
    public R1258 setUrl(String string) {
        return null;
    }

    public HttpResponse execute() {
        return null;
    }

    public Object addHeader(String string, Object obj) {
        return null;
    }
}
