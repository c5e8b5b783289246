// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.task;

public class HttpResponse {
    public boolean isSuccess() {
        return false;
    }

    public int getCode() {
        return 0;
    }
}
