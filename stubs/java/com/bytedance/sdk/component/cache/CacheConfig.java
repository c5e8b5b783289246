// Stand-in for Pangle SDK internal interface CacheConfig (cache): the callbacks its callers implement or call.
package com.bytedance.sdk.component.cache;

import java.io.File;

public interface CacheConfig {
    long getDiskCacheSize();

    int getMemoryCacheSize();

    boolean isMemoryEnabled();

    boolean isDiskEnabled();

    File getDirectory();
}
