/*
 * Builds CacheKeyGenerator instances whose keys are DigestUtils hashes of a cache key's URL, alone
 * or combined with width, height and scale type. Each generator memoizes hashes in its own
 * WeakHashMap, so separate create calls share no state.
 */
package com.bytedance.sdk.component.thread.pool;

import com.bytedance.sdk.component.thread.CacheKey;
import com.bytedance.sdk.component.thread.CacheKeyGenerator;
import com.bytedance.sdk.component.cache.util.DigestUtils;

import app.util.AppUtils;

import java.util.WeakHashMap;

public class CacheKeyGenerators {
    public static CacheKeyGenerator create() {
        return new CacheKeyGenerator() {
            // WeakHashMap drops an entry once its key string has no strong reference. generateKey
            // builds a fresh string on each call, so those entries can vanish at any time and the
            // hash is then recomputed.
            private WeakHashMap<String, String> cache = new WeakHashMap<>();

            private String lookup(String raw) {
                String hashed = this.cache.get(raw);
                // Null means either a first request or an entry already dropped by the weak map.
                if (hashed == null) {
                    hashed = DigestUtils.hashString(raw);
                    this.cache.put(raw, hashed);
                }

                return hashed;
            }

            @Override
            public String generateKey(CacheKey cacheKey) {
                // Width, height and scale type are joined after the URL with decoded separators,
                // so the same URL at different sizes or scale types gets different keys.
                return this.lookup((new StringBuilder(cacheKey.getUrl())).append(AppUtils.decodeBase64Utf8("")).append(cacheKey.getWidth()).append(AppUtils.decodeBase64Utf8("")).append(cacheKey.getHeight()).append(AppUtils.decodeBase64Utf8("")).append(cacheKey.getScaleType()).toString());
            }

            @Override
            public String generateUrlKey(CacheKey cacheKey) {
                return this.lookup(cacheKey.getUrl());
            }
        };
    }
}
