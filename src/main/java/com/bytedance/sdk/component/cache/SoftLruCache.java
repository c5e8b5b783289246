package com.bytedance.sdk.component.cache;

import app.util.AppUtils;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class SoftLruCache<K, V> {
  private final LinkedHashMap<K, SoftReference<V>> map;

  /** Size of this cache in units. Not necessarily the number of elements. */
  private int                     currentSize;

  private int                     maxSize;

  private int                     putCount;
  private int                     createCount;
  private int                     evictionCount;
  private int                     hitCount;
  private int                     missCount;

  /**
   * @param maxSize for caches that do not override {@link #sizeOf}, this is the maximum number of
   *          entries in the cache. For all other caches, this is the maximum sum of the sizes of
   *          the entries in this cache.
   */
  public SoftLruCache(int maxSize) {
    if (maxSize <= 0) {
      throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
    }
    this.maxSize = maxSize;
    this.map = new LinkedHashMap<K, SoftReference<V>>(0, 0.75f, true);
  }

  /**
   * Returns the size of the entry for {@code key} and {@code value} in user-defined units. The
   * default implementation simply returns 1 which is the same as counting the number of entries.
   * 默认实现 ，非子类实现
   * <p>
   * 
   * 一个缓存item 要占几个 cacheSize ，子类可以重写此方法算出自己的 cacheItem 占用的空间
   * 
   * <p>
   * An entry's size must not change while it is in the cache.
   */
  public int sizeOf(K key, V value) {
    return 1;
  }

  /**
   * Called for entries that have been evicted or replaced. This method is invoked when a value is
   * evicted to make space, replaced by a call to {@link #put}, or discarded by {@link #get}.
   * The default implementation does nothing.
   *
   *         此回调能做到对，溢出的 valueCache 的 release 操作
   *         <p>
   *         It is called with {@code evicted} false when the value was replaced.
   *         value 为 null 也会触发此函数
   * 
   */
  public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {}

  /**
   * Called after a cache miss to compute a value for the corresponding key. Returns the computed
   * value or null if no value can be computed. The default implementation returns null.
   *
   *         <p>
   *         The method is called without synchronization: other threads may access the cache while
   *         this method is executing.
   *
   *         <p>
   *         If a value for {@code key} exists in the cache when this method returns, the created
   *         value will be released with {@link #entryRemoved} and discarded. This can occur when
   *         multiple threads request the same key at the same time (causing multiple values to be
   *         created), or when one thread calls {@link #put} while another is creating a value for
   *         the same key.
   */
  public V create(K key) {
    return null;
  }

  private int safeSizeOf(K key, V value) {
    int result = sizeOf(key, value);
    if (result < 0) {
      throw new IllegalStateException(AppUtils.decodeBase64Utf8("") + key + AppUtils.decodeBase64Utf8("") + value);
    }
    return result;
  }

  /**
   * Returns the value for {@code key} if it exists in the cache or can be created by
   * {@code #create}. If a value was returned, it is moved to the head of the queue. This returns
   * null if a value is not cached and cannot be created.
   * 
   * 
   * 返回一个和唯一关联的 key 对应的 value
   * 
   */
  public final V get(K key) {
    if (key == null) {
      throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
    }

    SoftReference<V> softValue;
    V mapValue;
    synchronized (this) {
      softValue = map.get(key);
      if (softValue != null) {
        mapValue = softValue.get();
        if (mapValue != null) {
          hitCount++;
          return mapValue;
        } else {
          map.remove(key);
        }
      }
      missCount++;
    }

    /*
     * Attempt to create a value. This may take a long time, and the map may be different when
     * create() returns. If a conflicting value was added to the map while create() was working,
     * that value is kept.
     */
    V createdValue = create(key);
    if (createdValue == null) {
      return null;
    }

    SoftReference<V> mapValueSoft = null;
    V previous = null;
    synchronized (this) {
      createCount++;
      mapValueSoft = map.put(key, new SoftReference<V>(createdValue));
      if (mapValueSoft != null) {
        previous = mapValueSoft.get();
      }
      if (previous != null) {
        map.put(key, mapValueSoft);
      } else {
        currentSize += safeSizeOf(key, createdValue);
      }
    }

    if (previous != null) {
      entryRemoved(false, key, createdValue, previous);
      return previous;
    } else {
      trimToSize(maxSize);
      return createdValue;
    }
  }

  /**
   * Caches {@code value} for {@code key}. The value is moved to the head of the queue.
   *
   * @return the previous value mapped by {@code key}.
   */
  public final V put(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
    }

    SoftReference<V> old = null;
    V result = null;
    synchronized (this) {
      putCount++;
      currentSize += safeSizeOf(key, value);
      old = map.put(key, new SoftReference<V>(value));
      if (old != null) {
        result = old.get();
        if (result != null) {
          currentSize -= safeSizeOf(key, result);
        }
      }
    }

    if (result != null) {
      entryRemoved(false, key, result, value);
    }
    trimToSize(maxSize);
    return result;
  }

  /**
   * Remove the eldest entries until the total of remaining entries is at or below the requested
   * size.
   *
   * 这就是 LRU 的策略 ...
   * 
   * @param maxSize the maximum size of the cache before returning.
   */
  public void trimToSize(int maxSize) {
    while (true) {
      K key;
      V value = null;
      SoftReference<V> valueRef = null;
      synchronized (this) {
        if (currentSize < 0 || (map.isEmpty() && currentSize != 0)) {// 状态不一致时清空缓存并重置大小
          AppUtils.decodeBase64Utf8("");
          AppUtils.decodeBase64Utf8("");
          AppUtils.decodeBase64Utf8("");
          currentSize = 0;
          map.clear();
          break;
        }
        if (currentSize <= maxSize) {
          break;
        }

        Map.Entry<K, SoftReference<V>> toEvict = map.entrySet().iterator().next();
        if (toEvict == null) {
          break;
        }

        key = toEvict.getKey();
        valueRef = toEvict.getValue();
        map.remove(key);
        if (valueRef != null) {
          value = valueRef.get();
          currentSize -= safeSizeOf(key, value);
        }
        evictionCount++;
      }

      entryRemoved(true, key, value, null);// release 操作外面回调，entry 已清空，所以 newValue 为 null
    }
  }

  @Override
  public final synchronized String toString() {
    int accesses = hitCount + missCount;
    int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
    return String.format(AppUtils.decodeBase64Utf8(""), maxSize, hitCount, missCount, hitPercent);
  }

}
