// Stand-in for Pangle SDK internal class ErrorResponse (imageloader impl): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader.impl;

public class ErrorResponse {
    public Throwable getThrowable() {
        return null;
    }

    public Object getCode() {
        return null;
    }

    public Object getMessage() {
        return null;
    }
}
