// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.core.config;

import p14m.R1082;

public class AdExpressContext {
    public static R1082 getInstance() {
        return null;
    }
}
