// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.core.config;

public class ExpressConfig {
    public int getWebViewPoolSize() {
        return 0;
    }
}
