/*
 * Holds one process-wide concurrent map, created when the class is first loaded.
 */
package cache.key;

import static app.util.AppUtils.decodeBase64Utf8;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存条目注册中心。
 */
public final class CacheRegistry {
    public static final ConcurrentHashMap entries;

    static {
        decodeBase64Utf8("");
        entries = new ConcurrentHashMap<>();
    }
}
