// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import p14m.R200;

public class SdkStatus {
    public static R200 getInstance() {
        return null;
    }
}
