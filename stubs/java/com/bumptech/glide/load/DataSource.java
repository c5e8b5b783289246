// Stand-in for com.bumptech.glide.load.DataSource (glide; DISK_CACHE is the name DataCacheGenerator uses); callers' members
// only.
package com.bumptech.glide.load;

public enum DataSource {
    /**
     * DISK_CACHE is not a Glide constant.
     */
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE, DISK_CACHE;
}
