// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.common.context;

import p14m.R1761;

public class AdExpressContext {
    public static AdExpressContext getInstance() {
        return null;
    }

    public AdExpressContext getDelegate() {
        return null;
    }

    public AdExpressContext getHandler() {
        return null;
    }

    public R1761 post(Object obj) {
        return null;
    }
}
