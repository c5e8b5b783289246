// Stand-in for Pangle SDK internal enum CacheMode (load): the constants its callers use.
package com.bytedance.sdk.component.load;

public enum CacheMode {
    MEMORY_AND_DISK, MEMORY, NO_CACHE;
}
