// Stand-in for Pangle SDK internal class CacheConfig (load): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load;

public class CacheConfig {
    public boolean isMemoryEnabled() {
        return false;
    }

    public boolean isDiskEnabled() {
        return false;
    }
}
