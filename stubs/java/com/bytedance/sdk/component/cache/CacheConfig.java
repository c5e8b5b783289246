// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache;

import java.io.File;

public interface CacheConfig {
    long getDiskCacheSize();

    int getMemoryCacheSize();

    boolean isMemoryEnabled();

    boolean isDiskEnabled();

    File getDirectory();
}
