// Stand-in for Pangle SDK internal class CallbackResponse (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

public class CallbackResponse {
    public CallbackResponse(String string, Permission permission, Object obj) {
    }

    public static class ResponseListener {
    }
}
