// Stand-in for Pangle SDK internal class LoggingInterceptor (config): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.config;

import p14m.R332;

public class LoggingInterceptor {
    public R332 setLevel(int i) {
        return null;
    }
}
