// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader.impl;

import p14m.R736;
import p14m.R737;

public class ErrorResponse {
    public Throwable getThrowable() {
        return null;
    }

    public R736 getCode() {
        return null;
    }

    public R737 getMessage() {
        return null;
    }
}
