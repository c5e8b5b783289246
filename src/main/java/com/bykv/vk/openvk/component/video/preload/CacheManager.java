/*
 * Keeps one CacheTask per video file hash in a shared static map, so repeated preload requests for
 * the same video add their listeners to one task instead of starting a second download. preload
 * creates and registers a task on first use and hands it the listener; cancel removes the task and
 * flags it cancelled. Both methods lock on the class, and both touch the map only when the SDK
 * level is 23 or higher.
 */
package com.bykv.vk.openvk.component.video.preload;

import android.content.Context;
import android.os.Build;

import app.util.AppUtils;

import com.bykv.vk.openvk.component.video.api.preload.PreloadHandler.PreloadListener;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.util.Logger2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 全局缓存任务管理
 */

public class CacheManager {

    /**
     * Keyed by the model's file hash; CacheTask calls cancel itself after a cache hit, a failure
     * or a finished response, so a later preload for the same hash builds a fresh task.
     */
    public static final ConcurrentHashMap<String, CacheTask> tasks = new ConcurrentHashMap<>();

    /**
     * 加载文件
     * <p>
     * 基于缓存信息执行封装缓存单元
     */
    public synchronized static void preload(Context context, VideoModel videoModel, PreloadListener preloadListener) {

        // A null model is logged and ignored, since every later step dereferences it.
        if (videoModel == null) {

            Logger2.logInfo(AppUtils.decodeBase64Utf8(""));
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            CacheTask cacheTask = tasks.get(videoModel.getFileHash());
            if (cacheTask == null) {
                cacheTask = new CacheTask(context, videoModel);
                tasks.put(videoModel.getFileHash(), cacheTask);

                Logger2.logInfo(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("") ,  videoModel.getPreloadSize(), videoModel.getFileHash());
            }
            cacheTask.load(preloadListener);
        }

        Logger2.logInfo(AppUtils.decodeBase64Utf8("") ,
                AppUtils.decodeBase64Utf8("") ,  videoModel.getPreloadSize(), videoModel.getFileHash());
    }

    /**
     * 取消下载
     */
    public synchronized static void cancel(VideoModel videoModel) {
        if (Build.VERSION.SDK_INT >= 23) {
            CacheTask cacheTask = tasks.remove(videoModel.getFileHash());//移除任务
            if (cacheTask != null) {
                cacheTask.setCancelled(true);//标记任务已取消
            }


            Logger2.logInfo(AppUtils.decodeBase64Utf8("") ,
                    AppUtils.decodeBase64Utf8("") ,  videoModel.getPreloadSize(), videoModel.getFileHash());
        }

    }
}
