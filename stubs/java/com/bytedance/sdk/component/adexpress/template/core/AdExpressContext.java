// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.template.core;

import p14m.R1089;

public class AdExpressContext {
    public static R1089 getInstance() {
        return null;
    }
}
