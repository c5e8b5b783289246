/*
 * Maps each cache key straight to a file of that name inside dir, with no size limit or index.
 * Both lookups therefore return a path whether or not the file exists. Clearing empties the
 * preloader, drops type 1 records from SqlCache and deletes the top-level entries of dir.
 */
package com.bykv.vk.openvk.component.video.cache2;

import android.content.Context;

import com.bykv.vk.openvk.component.video.database.SqlCache;
import com.bykv.vk.openvk.component.video.proxy.VideoCacheConfig;
import com.bykv.vk.openvk.component.video.proxy.VideoPreloader;
import com.bykv.vk.openvk.component.video.util.VideoUtils;
import com.bytedance.sdk.component.executor.NamedRunnable;

import app.util.AppUtils;

import java.io.File;

public class FileCache extends BaseCache {
    /**
     * Must be set before any lookup or clear, since no constructor here assigns it.
     */
    public File dir;

    @Override
    public File getFile(String key) {
        return fileFor(key);
    }

    @Override
    public File getFileIfCached(String key) {
        return fileFor(key);
    }

    /**
     * Runs clearFiles on a VideoUtils task, so the disk deletes stay off the caller's thread.
     */
    public void clearAsync() {
        VideoUtils.runTask(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
            @Override
            public void run() {
                clearFiles();
            }
        });
    }

    public void clearFiles() {
        VideoPreloader.getInstance().clearAll();
        final Context appContext = VideoCacheConfig.getAppContext();
        if (appContext != null) {
            SqlCache.getInstance(appContext).clearType(1);
        }
        final File[] files = dir.listFiles();
        // listFiles returns null when dir is missing or unreadable, and then there is nothing to
        // delete.
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                file.delete();
            } catch (Throwable ignored) {
            }
        }
    }

    public File fileFor(String key) {
        return new File(dir, key);
    }
}
