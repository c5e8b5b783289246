// Stand-in for Pangle SDK internal class BatchConfig (cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache2;

public class BatchConfig {
    public Object getLimit() {
        return null;
    }
}
