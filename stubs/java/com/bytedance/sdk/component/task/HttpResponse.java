// Stand-in for Pangle SDK internal class HttpResponse (task): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.task;

public class HttpResponse {
    public boolean isSuccess() {
        return false;
    }

    public int getCode() {
        return 0;
    }
}
