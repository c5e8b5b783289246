// Stand-in for com.bumptech.glide.load.DataSource (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.load;

public enum DataSource {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE, DISK_CACHE;
}
