// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.task;

import p14m.R1257;
import p14m.R1258;
import p14m.R1351;

public class HttpRequest {
    public R1258 setUrl(String string) {
        return null;
    }

    public HttpResponse execute() {
        return null;
    }

    public R1351 addHeader(String string, R1257 r1257) {
        return null;
    }
}
