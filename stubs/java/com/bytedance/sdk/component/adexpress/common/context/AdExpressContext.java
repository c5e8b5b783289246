// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.common.context;

import p14m.R1212;

public class AdExpressContext {
    public static R1212 getInstance() {
        return null;
    }
}
