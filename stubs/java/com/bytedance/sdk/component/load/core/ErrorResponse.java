// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load.core;

public class ErrorResponse {
    public ErrorResponse(int i, String string, Throwable throwable) {
    }
}
