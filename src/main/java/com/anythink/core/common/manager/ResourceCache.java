/*
 * Tracks cached resource files by key, with an in-memory map from key to an int version or
 * timestamp in front of a database store. getCachedVersion answers from the map when it can.
 * Otherwise it loads the stored entry, checks that the file exists and is at least the recorded
 * size, and then caches the version. A missing or short file triggers a background re-fetch and
 * reads as 0. updateProgress and the re-fetch write the map under the instance lock and persist
 * through the executor. cleanExpired deletes every drained entry's file once the store count
 * passes maxSize.
 */
package com.anythink.core.common.manager;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.core.common.cache.ConfigParser;
import com.anythink.core.common.cache.ValueCacheDao;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.tracking.task.TaskExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceCache {
    public final String cacheKey = "";
    private static volatile ResourceCache instance;
    /**
     * 200 * 1024 * 1024 is 209,715,200; the constructor overwrites it with a value from SdkConfig.
     */
    private long maxSize = 200 * 1024 * 1024;
    private ValueCacheDao storage;
    /**
     * A plain HashMap, so every access goes through the instance lock: the synchronized methods
     * and the block in downloadResource.
     */
    private Map<String, Integer> sizes;

    private ResourceCache() {
        storage = ValueCacheDao.getInstance(ConfigParser.getDatabase(SdkConfig.getInstance().getContext()));
        sizes = new HashMap<>();
        this.maxSize = SdkConfig.getInstance().getLong(4);
    }

    public static ResourceCache getInstance() {
        if (instance == null) {
            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache();
                }
            }
        }

        return instance;
    }

    private void downloadResource(CacheEntry info) {
        if (info == null) {
            return;
        }

        // re-cache a missing or truncated resource
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The entry is marked only when ImageManager returns something for its URL;
                // otherwise nothing changes and the next getCachedVersion call checks the file
                // again.
                if (ImageManager.getInstance().get(info.getUrl()) != null) {
                    final String key = info.getKey();
                    synchronized (ResourceCache.this) {
                        // The stored value is the current Unix time in seconds, cast to int, and
                        // it serves as this key's version from now on.
                        sizes.put(key, (int) (System.currentTimeMillis() / 1000));
                    }

                    TaskExecutor.getInstance().post(new Runnable() {

                        @Override
                        public void run() {
                            // Persisting runs as a second posted task, outside the lock, after the
                            // in-memory update.
                            storage.put(key, info.getUrl(), info.getExpire(), info.getSize(),
                                    (int) (System.currentTimeMillis() / 1000));
                        }

                    });
                }
            }

        });
    }

    public final CacheEntry getInfo(String key) {
        // Null or empty keys return null without touching the store.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        return storage.get(key);
    }

    public final synchronized void updateProgress(final String key, final String value, final long expire, final long size, final int timestamp, boolean remote) {

        sizes.put(key, timestamp);
        // The map is updated at once; the store is written only when remote is true, so a call
        // with false leaves the database row unchanged.
        if (remote) {
            TaskExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    storage.put(key, value, expire, size, timestamp);
                }

            });
        }
    }

    public final synchronized int getCachedVersion(String key) {
        int ts;
        // A map hit returns immediately without checking the file on disk.
        if (sizes.containsKey(key) && sizes.get(key) != null) {
            return sizes.get(key);
        } else {
            CacheEntry info = storage.get(key);
            if (info != null) {
                ts = info.getVersion();
                // Entries with version 0 or below skip the file checks and fall through to return
                // 0.
                if (ts > 0) {
                    File file = new File(info.getPath());
                    if (file.exists() == false) {
                        downloadResource(info);
                        return 0;
                    }

                    long fsize = file.length();
                    // For example, a recorded size of 1000 bytes with an 800-byte file counts as
                    // broken, starts a re-fetch and returns 0, while a 1000- or 1200-byte file
                    // passes.
                    if (fsize < info.getSize()) {
                        // 破损缓存，重新缓存即可
                        downloadResource(info);
                        return 0;
                    }

                    // Caching the version here means later calls for this key skip both the
                    // database lookup and the file checks.
                    sizes.put(key, ts);
                    return ts;
                }
            }
        }

        return 0;
    }

    public final void cleanExpired() {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                final List<CacheEntry> files = new ArrayList<CacheEntry>();
                long cacheSize = storage.count();
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                // storage.count() is compared with maxSize; when it is not greater, nothing is
                // removed.
                if (cacheSize > maxSize) {
                    final List<CacheEntry> entries = storage.drain();
                    AppUtils.decodeBase64Utf8("");
                    entries.size();

                    // Every drained entry's file is deleted, not just enough to get under the
                    // limit; a failure on one file is ignored and the loop continues.
                    for (CacheEntry e : entries) {

                        try {
                            File f = new File(e.getPath());

                            if (f.exists()) {
                                f.delete();
                            }
                        } catch (Throwable th) {
                            // ignore
                        }
                    }
                }

            }

        });
    }
}
