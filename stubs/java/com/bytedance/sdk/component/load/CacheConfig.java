// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load;

public class CacheConfig {
    public boolean isMemoryEnabled() {
        return false;
    }

    public boolean isDiskEnabled() {
        return false;
    }
}
