// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import p14m.R485;

public class AdManager2 {
    public static R485 getInstance() {
        return null;
    }
}
