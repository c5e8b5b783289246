/*
 * Holds process-wide static settings for the video cache and wires one file cache and its database
 * into the ProxyServer and VideoPreloader singletons. init must run before those singletons can
 * use cached data. It stores the application context, keeps the first cache it receives and
 * fetches the SqlCache instance. It then registers a listener so that files evicted from the file
 * cache are also removed from the database. Later init calls only refresh the context.
 */
package com.bykv.vk.openvk.component.video.proxy;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bykv.vk.openvk.component.video.database.SqlCache;
import com.bykv.vk.openvk.component.video.cache2.FileCache;
import com.bykv.vk.openvk.component.video.cache2.LruFileCache;
import com.bytedance.sdk.component.utils.Logger;

import app.util.AppUtils;

import java.util.Objects;
import java.util.Set;

public class VideoCacheConfig {

    public static final boolean debug = Logger.isDebug();
    public volatile static LruFileCache fileCache;
    private volatile static SqlCache proxyServer;
    public volatile static Integer cacheLimit;
    public volatile static boolean preloadEnabled;
    @SuppressLint("StaticFieldLeak")
    private volatile static Context appContext;
    public volatile static FileCache cacheStorage;
    public volatile static boolean cacheEnabled = true;
    public volatile static int state = 0;
    /* while a video plays: 1 cancels only its own preload, 2 cancels all preloads, 3 cancels and queues them until playback ends */
    public volatile static int strategy = 3;
    public volatile static boolean debugEnabled;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setState(int state) {
        VideoCacheConfig.state = state;
    }

    /**
     * Throws if either argument is null. The context is replaced on every call, but once fileCache
     * is set the method returns right after that, so only the first cache is ever wired in. A
     * cache whose directory path equals that of cacheStorage is rejected, which keeps the two
     * stores in separate directories.
     */
    public static void init(final LruFileCache cache, Context context) {
        if (cache == null || context == null) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }

        appContext = context.getApplicationContext();
        if (fileCache != null) {
            return;
        } else if (cacheStorage != null &&
                cacheStorage.dir.getAbsolutePath().equals(cache.dir.getAbsolutePath())) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
        fileCache = cache;

        proxyServer = SqlCache.getInstance(context);
        // Evicted file names are passed to the database's remove with 0 as the second argument, so
        // database entries do not outlive the files they describe.
        fileCache.addListener(new LruFileCache.CacheListener() {

            @Override
            public void onAdded(final String file) {
                if (debug) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                }
            }

            @Override
            public void onRemoved(Set<String> set) {
                getProxyServer().remove(set, 0);
                if (debug) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                    Objects.toString(set);
                }
            }
        });


        // Both singletons get the same cache and database, so the proxy and the preloader read and
        // write one shared store.
        final ProxyServer proxy = ProxyServer.getInstance();
        proxy.setLocalCache(cache);
        proxy.setCache(proxyServer);

        final VideoPreloader preloader = VideoPreloader.getInstance();
        preloader.setFileCache(cache);
        preloader.setCacheServer(proxyServer);
    }


    public static void setCacheEnabled(final boolean enabled) {
        cacheEnabled = enabled;
    }

    public static LruFileCache getFileCache() {
        return fileCache;
    }

    public static void setPreloadEnabled(final boolean preloadEnabled) {
        VideoCacheConfig.preloadEnabled = preloadEnabled;
    }

    public static FileCache getCacheStorage() {
        return cacheStorage;
    }

    public static SqlCache getProxyServer() {
        return proxyServer;
    }
}
