// Stand-in for Pangle SDK internal class LogCommon (executor log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.executor.log;

public class LogCommon {
    public Object getData() {
        return null;
    }
}
