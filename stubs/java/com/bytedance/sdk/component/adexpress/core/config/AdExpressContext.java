// Stand-in for Pangle SDK internal class AdExpressContext (adexpress core config): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.core.config;

import android.content.Context;

public class AdExpressContext {
    public static AdExpressContext getInstance() {
        return null;
    }

    public ExpressConfig getConfig() {
        return null;
    }

    public Context getContext() {
        return null;
    }
}
