/*
 * Adds a size budget on top of ReferenceCache by also keeping the values in a list of strong
 * references. Each value is counted as sizeOf() units in an AtomicInteger. Before a new value is
 * added, put removes values chosen by getOldestValue until the new value fits. Every key also goes
 * into the inherited reference map, whether or not the value was counted against the budget.
 */
package com.anythink.expressad.foundation.cache;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.AppUtils;

/**
 * 限制大小的引用缓存
 */
public abstract class SizedReferenceCache<K, V> extends ReferenceCache<K, V> {

    /**
     * 最大限制内存容量
     */
    private static final int MAX_SIZE_LIMIT = 16 * 1024 * 1024;
    private static final int WARNING_LIMIT = 16;

    /**
     * Strong references to the values counted in currentSize; removing a value from this list is
     * what lets its weaker reference in the parent map be cleared.
     */
    private final List<V> values = Collections.synchronizedList(new LinkedList<V>());
    private final int maxSize;
    /**
     * Sum of sizeOf() for the values in the list, adjusted on each add or removal.
     */
    private final AtomicInteger currentSize;

    public SizedReferenceCache(int maxSize) {
        this.maxSize = maxSize;
        this.currentSize = new AtomicInteger();
        if (maxSize > MAX_SIZE_LIMIT) {
            AppUtils.decodeBase64Utf8("");
            String.format(AppUtils.decodeBase64Utf8(""), WARNING_LIMIT);
        }
    }

    private int getMaxSize() {
        return maxSize;
    }

    @Override
    public final void remove(K key) {
        // The value is looked up through the parent's reference before the key is removed, so a
        // value whose referent has already been cleared is not subtracted here.
        V value = super.get(key);
        if (value != null) {
            if (values.remove(value)) {
                currentSize.addAndGet(-sizeOf());
            }
        }
        super.remove(key);
    }

    @Override
    public final boolean put(K key, V value) {
        boolean result = false;
        // sizeOf takes no argument, so every value is counted at the same subclass-defined size.
        int valueSize = sizeOf();
        int maxSize = getMaxSize();
        int curSize = currentSize.get();
        // A value whose size is at or above the whole budget skips the list, is held only through
        // its reference, and makes put return false.
        if (valueSize < maxSize) {
            // Example: maxSize 10, sizeOf 4, current 8; 8 + 4 > 10, so one value is evicted,
            // bringing the total to 4; then 4 + 4 ≤ 10 ends the loop, and adding the new value
            // brings the total to 8.
            while (curSize + valueSize > maxSize) {
                V removedValue = getOldestValue();
                if (values.remove(removedValue)) {
                    curSize = currentSize.addAndGet(-sizeOf());
                }
            }
            values.add(value);
            currentSize.addAndGet(valueSize);
            result = true;
        }
        // The key is stored in the reference map in both branches; the result only reports whether
        // the value was also counted against the budget.
        super.put(key, value);
        return result;
    }

    @Override
    public final void clear() {
        // The list, the counter and the reference map are reset in turn, without one lock covering
        // all three.
        values.clear();
        currentSize.set(0);
        super.clear();
    }

    public abstract int sizeOf();

    /**
     * Must return the value that put should evict next; put subtracts size only when this value is
     * actually found in the list.
     */
    public abstract V getOldestValue();

}
