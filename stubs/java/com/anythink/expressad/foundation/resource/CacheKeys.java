// Stand-in for com.anythink.expressad.foundation.resource.CacheKeys (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.resource;

public class CacheKeys {
    public static ResourceType CACHE_DIR;
    public static ResourceType CACHE_ROOT;
    public static ResourceType CACHE_TEMP;
    public static ResourceType DATA_DIR;
    public static ResourceType DIRECTORY;
    public static ResourceType DISK_CACHE_DIR;
    public static ResourceType FALLBACK_PATH;
    public static ResourceType HTML;
    public static ResourceType LOCAL_RESOURCE_DIR;
    public static ResourceType STORAGE_DIR;
}
