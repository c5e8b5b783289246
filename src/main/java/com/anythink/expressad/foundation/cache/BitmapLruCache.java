/*
 * Keeps Bitmaps in memory by String key, up to a total byte budget, and evicts the least recently
 * used entries when the budget is exceeded. Every put adds the bitmap's byte size to a running
 * total and then calls trimToSize, which removes and recycles the oldest entries until the total
 * fits. The map and the total are shared state, and each update to them is guarded by this
 * object's monitor. The public get, put, remove and clear methods cast their Object arguments and
 * delegate to the private bitmap-typed helpers.
 */
package com.anythink.expressad.foundation.cache;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.AppUtils;

/**
 * 最大限制尺寸的Bitmap缓存
 * LRU机制
 */
public final class BitmapLruCache implements MemoryCache {

    /**
     * Byte budget that trimToSize compares against the sum of sizeOf over all cached bitmaps.
     */
    private final int maxSize;
    /**
     * Because the map is access-ordered, each get or put moves that key to the tail, so the
     * iterator's first entry is always the least recently used one, which is the entry trimToSize
     * evicts.
     */
    private final LinkedHashMap<String, Bitmap> map;

    /**
     * Running sum of sizeOf for every bitmap in the map; it must stay at zero or above, and it
     * must be zero whenever the map is empty.
     */
    private int currentSize;

    public BitmapLruCache(int maxSize) {
        // A budget of zero or less is rejected, since no bitmap could ever be kept under it.
        if (maxSize <= 0) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
        this.maxSize = maxSize;
        // 按访问顺序排列
        this.map = new LinkedHashMap<String, Bitmap>(0, 0.75f, true);
    }

    /**
     * Byte cost of a bitmap is bytes per row times row count; for example, a bitmap with 4000 row
     * bytes and a height of 1000 counts as 4,000,000 bytes.
     */
    private static int sizeOf(Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }

    private Bitmap getBitmap(String key) {
        if (key == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
        }
        synchronized (this) {
            Bitmap bitmap = map.get(key);
            // A bitmap that has been recycled is reported as absent, but its entry stays in the
            // map and still counts toward currentSize.
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap;
            }
            return null;
        }
    }

    /**
     * Evicts from the head of the access order until the total is at or under the given limit,
     * taking the lock afresh on each pass so that other threads can interleave between evictions.
     */
    private void trimToSize(int maxSize) {
        while (true) {
            synchronized (this) {
                // Guards the size invariant; a negative total, or a nonzero total with no entries,
                // means the bookkeeping has drifted, and the loop stops with an exception.
                if (currentSize < 0 || (map.isEmpty() && currentSize != 0)) {
                    throw new IllegalStateException(
                            getClass().getName() + AppUtils.decodeBase64Utf8(""));
                }

                // An empty map also ends the loop, so a limit below zero (as used by clear) simply
                // drains every entry.
                if (currentSize <= maxSize || map.isEmpty()) {
                    break;
                }

                Map.Entry<String, Bitmap> eldest = map.entrySet().iterator().next();
                if (eldest == null) {
                    break;
                }
                String key = eldest.getKey();
                Bitmap value = eldest.getValue();
                try {
                    int entrySize = sizeOf(value);
                    Bitmap oldValue = map.remove(key);
                    // Evicted bitmaps are recycled, so a caller that still holds a reference
                    // obtained earlier from get ends up with an unusable bitmap.
                    oldValue.recycle();
                    currentSize -= entrySize;
                } catch (Throwable t) {
                }
            }
        }
    }

    private boolean putBitmap(String key, Bitmap value) {
        if (key == null || value == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
        }
        Bitmap previous;
        synchronized (this) {
            // The new size is added before the put, and a replaced bitmap's size is then
            // subtracted, so re-putting a key only changes the total by the difference between the
            // two sizes; the replaced bitmap is not recycled.
            currentSize += sizeOf(value);
            previous = map.put(key, value);
            if (previous != null) {
                currentSize -= sizeOf(previous);
            }
        }
        // Trimming happens after the lock is released and can evict the entry that was just added
        // if that bitmap alone exceeds maxSize.
        trimToSize(maxSize);
        return true;
    }

    private void removeBitmap(String key) {
        if (key == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
        }
        synchronized (this) {
            // Explicit removal only adjusts the total and does not recycle the bitmap, unlike
            // eviction in trimToSize.
            Bitmap previous = map.remove(key);
            if (previous != null) {
                currentSize -= sizeOf(previous);
            }
        }
    }

    @Override
    public final Collection<String> keySet() {
        synchronized (this) {
            // Returns a copy made under the lock, so callers can iterate it while other threads
            // keep changing the cache.
            return new HashSet<String>(map.keySet());
        }
    }

    @Override
    public final void remove(Object key) {
        // A key that is not a String fails here with a ClassCastException; a null key passes the
        // cast and is rejected by removeBitmap.
        removeBitmap((String) key);
    }

    @Override
    public final boolean put(Object key, Object value) {
        return putBitmap((String) key, (Bitmap) value);
    }

    @Override
    public final Object get(Object key) {
        return getBitmap((String) key);
    }

    @Override
    public final void clear() {
        // Since currentSize is never below zero, a limit of -1 keeps evicting and recycling until
        // the map is empty.
        trimToSize(-1);
    }

    @Override
    public synchronized final String toString() {
        return String.format(AppUtils.decodeBase64Utf8(""), maxSize);
    }

}
