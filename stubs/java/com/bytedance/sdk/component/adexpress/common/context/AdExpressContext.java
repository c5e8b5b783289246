// Stand-in for Pangle SDK internal class AdExpressContext (adexpress common context): only the members its callers use; nothing is fetched, answers are neutral.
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
