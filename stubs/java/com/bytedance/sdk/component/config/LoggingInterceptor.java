// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.config;

import p14m.R332;

public class LoggingInterceptor {
    public R332 setLevel(int i) {
        return null;
    }
}
