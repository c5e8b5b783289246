// Stand-in for Pangle SDK internal class ErrorResponse (load core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load.core;

public class ErrorResponse {
    public ErrorResponse(int i, String string, Throwable throwable) {
    }
}
