// Stand-in for Pangle SDK internal class AdExpressContext (adexpress common context): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.common.context;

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

    public void post(Object obj) {
    }
}
