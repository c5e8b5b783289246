// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load.core;

import com.bytedance.sdk.component.load.Cache;
import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.CacheKeyGenerator;
import com.bytedance.sdk.component.load.NetworkClient;
import com.bytedance.sdk.component.load.core.decode.BitmapDecoder;
import java.util.List;
import java.util.Map;
import p14m.R1057;
import p14m.R1058;
import p14m.R1342;
import p14m.R1344;

public class RequestContext {
    public BitmapDecoder getBitmapDecoder(RequestChain requestChain) {
        return null;
    }

    public Map<String,List<RequestChain>> getPendingMap() {
        return null;
    }

    public NetworkClient getNetworkClient() {
        return null;
    }

    public R1057 getExecutor() {
        return null;
    }

    public R1058 getLogger() {
        return null;
    }

    public R1342 getMemoryCache(CacheConfig cacheConfig) {
        return null;
    }

    public R1344 getPrimaryCache(CacheConfig cacheConfig) {
        return null;
    }

    public Cache getDiskCache(CacheConfig cacheConfig) {
        return null;
    }

    public CacheKeyGenerator getKeyGenerator() {
        return null;
    }
}
