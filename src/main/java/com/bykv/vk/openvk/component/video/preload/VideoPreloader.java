/*
 * Serves the PreloadHandler entry point by passing each request to CacheManager.preload, then
 * logging and calling VideoConfig.clearCache after every call, whether or not a download was
 * started.
 */
package com.bykv.vk.openvk.component.video.preload;

import android.content.Context;

import app.util.AppUtils;

import com.bykv.vk.openvk.component.video.api.preload.PreloadHandler;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.util.Logger2;
import com.bykv.vk.openvk.component.video.config.VideoConfig;

/**
 * 视频预下载
 */

public class VideoPreloader implements PreloadHandler {


    @Override
    public void preload(Context context, VideoModel videoModel, PreloadListener preloadListener) {

        CacheManager.preload(context, videoModel, preloadListener);
        Logger2.logInfo(AppUtils.decodeBase64Utf8(""));
        VideoConfig.clearCache();
    }

}
