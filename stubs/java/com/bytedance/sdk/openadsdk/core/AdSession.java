// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

public class AdSession {
    public boolean shouldInterceptUrl() {
        return false;
    }
}
