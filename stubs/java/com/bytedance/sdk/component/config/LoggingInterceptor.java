// Stand-in for Pangle SDK internal class LoggingInterceptor (config): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.config;

public class LoggingInterceptor {
    public void setLevel(int i) {
    }
}
