// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

public class CallbackResponse {
    public CallbackResponse(String string, Permission permission, Object obj) {
    }

    public static class ResponseListener {
    }
}
