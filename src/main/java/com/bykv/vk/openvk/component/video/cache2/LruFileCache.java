/*
 * Keeps an access-ordered index of files in one directory and trims it back once their total size
 * passes maxSize. The constructor checks the directory and loads its files in the background,
 * oldest first. getFile adds missing keys and schedules a trim, which is debounced on the main
 * looper and then run on a background pool. A trim renames evicted files under the write lock,
 * tells listeners which keys went, and deletes the renamed files later at low priority. Trim skips
 * keys held through retain.
 */
package com.bykv.vk.openvk.component.video.cache2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.database.SqlCache;
import com.bykv.vk.openvk.component.video.proxy.VideoCacheConfig;
import com.bykv.vk.openvk.component.video.proxy.VideoPreloader;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.ThreadPools;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LruFileCache extends BaseCache {
    public final File dir;
    /**
     * Access order (third argument true) means iteration starts at the least recently used key, so
     * trim evicts the oldest first. Because get also reorders the map, every read takes the write
     * lock.
     */
    private final LinkedHashMap<String, File> entries = new LinkedHashMap<>(0, 0.75f, true);
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
    /**
     * Backed by a concurrent map, so listeners may be added while trim or getFile iterate the set;
     * adding a listener twice keeps one copy.
     */
    private final Set<CacheListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<CacheListener, Boolean>());
    /**
     * Default limit is 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    private volatile long maxSize = 100 * 1024 * 1024;
    /**
     * Fraction of the limit a trim shrinks to once over it: with 100 MiB, eviction runs until the
     * total is at most 50 MiB.
     */
    private volatile float trimRatio = 0.5f;
    private final ReferenceCounter referenceCounter = new ReferenceCounter();
    /**
     * Posted on the main looper by scheduleTrim; it only hands the trim to a background pool, so
     * no disk work runs on the main thread.
     */
    private final Runnable trimTask = new Runnable() {
        @Override
        public void run() {
            ThreadPools.executeBackground(new NamedRunnable(AppUtils.decodeBase64Utf8(""), 1) {
                @Override
                public void run() {
                    trim(maxSize);
                }
            });
        }

    };
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LruFileCache(File dir) throws IOException {
        // Rejects a directory that is null, absent, not a directory, or lacks read or write
        // access; the message records the result of each check.
        if (dir == null || !dir.exists() || !dir.isDirectory() || !dir.canRead() || !dir.canWrite()) {
            String errMsg = dir == null
                    ? AppUtils.decodeBase64Utf8("")
                    : AppUtils.decodeBase64Utf8("") + dir.exists() +
                    AppUtils.decodeBase64Utf8("") + dir.isDirectory() +
                    AppUtils.decodeBase64Utf8("") + dir.canRead() +
                    AppUtils.decodeBase64Utf8("") + dir.canWrite();
            throw new IOException(androidx.activity.result.a_2.b("", new StringBuilder(), errMsg));
        }
        this.dir = dir;
        // Until loadExisting finishes, entries does not list the files already on disk.
        ThreadPools.executeBackground(new NamedRunnable(AppUtils.decodeBase64Utf8(""), 5) {
            @Override
            public void run() {
                loadExisting();
            }
        });
    }

    private String getKey(File file) {
        return file.getName();
    }

    private void loadExisting() {
        writeLock.lock();
        try {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                // lastModified is read once per file, so the comparator sees fixed values for the
                // whole sort.
                final Map<File, Long> modified = new HashMap<>(files.length);
                final ArrayList<File> files2 = new ArrayList<>(files.length);
                for (File file : files) {
                    if (file.isFile()) {
                        files2.add(file);
                        modified.put(file, file.lastModified());
                    }
                }
                // Ascending modification time: files at 100, 300 and 200 become 100, 200, 300, so
                // the put order leaves the oldest as the eldest entry.
                Collections.sort(files2, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        final long lastModified1 = modified.get(o1);
                        final long lastModified2 = modified.get(o2);
                        final long value = lastModified1 - lastModified2;
                        if (value < 0) {
                            return -1;
                        }
                        if (value > 0) {
                            return 1;
                        }
                        return 0;
                    }
                });
                for (File file : files2) {
                    entries.put(getKey(file), file);
                }
            }
        } finally {
            writeLock.unlock();
        }
        // A trim follows the load in case the files already on disk exceed maxSize.
        scheduleTrim();
    }

    private void trim(long maxSize) {
        final HashSet<File> renameFiles = new HashSet<>();
        writeLock.lock();
        HashSet<String> keysToRemove = null;
        try {
            long size = 0;
            // Total is the sum of current lengths of indexed files; a missing file counts as 0.
            for (Map.Entry<String, File> entry : entries.entrySet()) {
                final File file = entry.getValue();
                size += file.length();
            }
            // Under the limit nothing changes and listeners are not called.
            if (size <= maxSize) {
                return;
            }
            // Example: limit 100 MiB and total 120 MiB give a target of 50 MiB, so about 70 MiB of
            // unretained files are evicted, oldest first.
            maxSize = (long) (maxSize * trimRatio);
            keysToRemove = new HashSet<>();
            for (Map.Entry<String, File> entry : entries.entrySet()) {
                final File file = entry.getValue();
                // Entries whose file is gone leave the index without counting toward the freed
                // size.
                if (file == null || !file.exists()) {
                    keysToRemove.add(entry.getKey());
                    continue;
                }
                // A retained key is kept even if that leaves the total above the target.
                if (referenceCounter.isRetained(getKey(file))) {
                    continue;
                }
                final long fileSize = file.length();
                // renamed files are deleted later in the background
                final File del = new File(file.getAbsolutePath() + AppUtils.decodeBase64Utf8(""));
                // Renaming frees the original name at once, so a later getFile for the same key
                // gets a fresh path; a failed rename keeps both the entry and its size.
                if (file.renameTo(del)) {
                    renameFiles.add(del);
                    size -= fileSize;
                    keysToRemove.add(entry.getKey());
                }
                if (size <= maxSize) {
                    break;
                }
            }
            // Removals are collected first because changing entries while iterating its entry set
            // would fail.
            for (String key : keysToRemove) {
                entries.remove(key);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            writeLock.unlock();
        }
        // Listeners run outside the lock, so they may call back into the cache.
        for (CacheListener listener : listeners) {
            listener.onRemoved(keysToRemove);
        }
        // Deletes run after the lock is released, so slow disk work does not block lookups.
        ThreadPools.executeBackground(new NamedRunnable(AppUtils.decodeBase64Utf8(""), Thread.MIN_PRIORITY) {
            @Override
            public void run() {
                for (File file : renameFiles) {
                    try {
                        file.delete();
                    } catch (Throwable ignored) {
                    }
                }
            }
        });
    }

    private void scheduleTrim() {
        // Debounce: each call cancels the pending trim and restarts the 10-second delay, so a
        // burst of getFile calls yields a single trim.
        handler.removeCallbacks(trimTask);
        handler.postDelayed(trimTask, 10 * 1000);
    }

    public void clearAsync() {
        // Type 0 is this cache's slot in SqlCache; FileCache clears type 1.
        VideoPreloader.getInstance().clearAll();
        final Context appContext = VideoCacheConfig.getAppContext();
        if (appContext != null) {
            SqlCache.getInstance(appContext).clearType(0);
        }
        // The pending trim is cancelled because trim(0) below supersedes it.
        handler.removeCallbacks(trimTask);
        ThreadPools.executeBackground(new NamedRunnable(AppUtils.decodeBase64Utf8(""), Thread.MIN_PRIORITY) {
            @Override
            public void run() {
                // A target of 0 evicts every unretained entry; if the total is already 0 bytes,
                // trim returns without changes.
                trim(0L);
            }
        });
    }

    public void setMaxSize(long maxSize) {
        // The new limit takes effect at the next trim, at least 10 seconds later.
        this.maxSize = maxSize;
        scheduleTrim();
    }

    public void addListener(CacheListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void retain(String url) {
        // Counts nest, so two retains need two releases before trim may evict the key; trim checks
        // the file name, so the string must equal the key.
        if (!TextUtils.isEmpty(url)) {
            referenceCounter.retain(url);
        }
    }

    @Override
    public void release(String url) {
        if (!TextUtils.isEmpty(url)) {
            referenceCounter.release(url);
        }
    }

    @Override
    public File getFile(String key) {
        // Takes the write lock even to read, because get on an access-ordered map moves the entry.
        writeLock.lock();
        final File file = entries.get(key);
        writeLock.unlock();
        if (file != null) {
            return file;
        }
        // The file is only added to the index; nothing is written to disk here.
        final File newFile = new File(dir, key);
        writeLock.lock();
        entries.put(key, newFile);
        writeLock.unlock();
        for (CacheListener listener : listeners) {
            listener.onAdded(key);
        }
        scheduleTrim();
        return newFile;
    }

    @Override
    public File getFileIfCached(String key) {
        // Never blocks: if another thread holds the lock, it returns null as if the key were
        // absent and leaves the access order unchanged.
        if (writeLock.tryLock()) {
            final File file = entries.get(key);
            writeLock.unlock();
            return file;
        }
        return null;
    }

    public interface CacheListener {
        void onAdded(String key);

        void onRemoved(Set<String> keys);
    }

    /**
     * Per-key retain counts guarded by the instance monitor; a key is retained while its count is
     * above zero.
     */
    public static final class ReferenceCounter {
        private final Map<String, Integer> counts = new HashMap<>();

        private ReferenceCounter() {
        }

        public synchronized void retain(String key) {
            if (!TextUtils.isEmpty(key)) {
                Integer refCount = counts.get(key);
                if (refCount == null) {
                    counts.put(key, 1);
                } else {
                    counts.put(key, refCount + 1);
                }
            }
        }

        public synchronized void release(String key) {
            if (!TextUtils.isEmpty(key)) {
                Integer refCount = counts.get(key);
                // Releasing an unknown key is ignored, and the last release removes the key
                // instead of storing 0.
                if (refCount != null) {
                    if (refCount == 1) {
                        counts.remove(key);
                    } else {
                        counts.put(key, refCount - 1);
                    }
                }
            }
        }

        public synchronized boolean isRetained(String key) {
            if (!TextUtils.isEmpty(key)) {
                return counts.containsKey(key);
            }
            return false;
        }

    }

}
