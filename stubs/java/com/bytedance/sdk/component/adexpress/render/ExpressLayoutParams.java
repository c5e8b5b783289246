// Stand-in for Pangle SDK internal class ExpressLayoutParams (adexpress render): only the members its callers use; nothing is fetched, answers are neutral.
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
