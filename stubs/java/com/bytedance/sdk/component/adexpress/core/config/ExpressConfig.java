// Stand-in for Pangle SDK internal class ExpressConfig (adexpress core config): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.core.config;

import android.content.Context;

public class ExpressConfig {
    public int getWebViewPoolSize() {
        return 0;
    }

    public Context getContext() {
        return null;
    }
}
