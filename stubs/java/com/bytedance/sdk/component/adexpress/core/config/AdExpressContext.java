// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.core.config;

public class AdExpressContext {
    public static AdExpressContext getInstance() {
        return null;
    }
}
