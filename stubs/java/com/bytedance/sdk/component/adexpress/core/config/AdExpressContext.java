// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.core.config;

import android.content.Context;

public class AdExpressContext {
    public static AdExpressContext getInstance() {
        return null;
    }

    public AdExpressContext getConfig() {
        return null;
    }

    public Context getContext() {
        return null;
    }
}
