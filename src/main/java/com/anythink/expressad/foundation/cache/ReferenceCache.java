/*
 * Base cache that stores each value wrapped in a java.lang.ref.Reference built by the subclass's
 * createReference, kept in a synchronized HashMap. Lookups unwrap the reference, so a value can
 * read back as null once its referent has been cleared, even though the key is still present. Key
 * operations go straight to the map.
 */
package com.anythink.expressad.foundation.cache;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.util.AppUtils;

/**
 * 引用缓存
 */
public abstract class ReferenceCache<K, V> implements MemoryCache<K, V> {

    public static final String CACHE_TAG = AppUtils.decodeBase64Utf8("");

    /**
     * The synchronized wrapper makes each single call atomic, but iterating over its views still
     * needs a manual lock on the map.
     */
    private final Map<K, Reference<V>> referenceMap =
            Collections.synchronizedMap(new HashMap<K, Reference<V>>());

    @Override
    public void remove(K key) {
        referenceMap.remove(key);
    }

    @Override
    public boolean put(K key, V value) {
        // An existing key's reference is replaced, and the result is always true.
        referenceMap.put(key, this.createReference(value));
        return true;
    }

    @Override
    public final Collection<K> keySet() {
        // Holding the map's monitor while copying is required for iterating over a synchronizedMap
        // view; the caller gets an independent snapshot.
        synchronized (referenceMap) {
            return new HashSet<K>(referenceMap.keySet());
        }
    }

    @Override
    public final V get(K key) {
        Reference<V> reference = referenceMap.get(key);
        // Null is returned both for an unknown key and for a key whose referent has been cleared;
        // cleared entries are not removed here.
        return reference != null ? reference.get() : null;
    }

    @Override
    public void clear() {
        referenceMap.clear();
    }

    /**
     * Decides how strongly each value is held; the cache always stores whatever Reference this
     * returns.
     */
    public abstract Reference<V> createReference(V value);

}
