// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.render;

public class ExpressLayoutParams {
    public int getErrorCode() {
        return 0;
    }

    public boolean isVisible() {
        return false;
    }

    public float getWidth() {
        return 0f;
    }

    public float getHeight() {
        return 0f;
    }

    public boolean isSuccess() {
        return false;
    }
}
