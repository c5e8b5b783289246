// Stand-in for Pangle SDK internal class RequestContext (load core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load.core;

import com.bytedance.sdk.component.load.Cache;
import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.CacheKeyGenerator;
import com.bytedance.sdk.component.load.NetworkClient;
import com.bytedance.sdk.component.load.core.decode.BitmapDecoder;
import java.util.List;
import java.util.Map;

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

    public RequestContext getExecutor() {
        return null;
    }

    public RequestContext getLogger() {
        return null;
    }

    public RequestContext getMemoryCache(CacheConfig cacheConfig) {
        return null;
    }

    public RequestContext getPrimaryCache(CacheConfig cacheConfig) {
        return null;
    }

    public Cache getDiskCache(CacheConfig cacheConfig) {
        return null;
    }

    public CacheKeyGenerator getKeyGenerator() {
        return null;
    }

    public void put(String string, Object obj) {
    }

    public byte[] get(String string) {
        return null;
    }

    public void submit(Object obj) {
    }

    public void log(String string) {
    }
}
