// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

public class AdManager2 {
    public static AdManager2 getInstance() {
        return null;
    }
}
