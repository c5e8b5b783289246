// Stand-in for Pangle SDK internal class HttpRequest (task): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.task;

public class HttpRequest {
    public void setUrl(String string) {
    }

    public HttpResponse execute() {
        return null;
    }

    public Object addHeader(String string, Object obj) {
        return null;
    }
}
