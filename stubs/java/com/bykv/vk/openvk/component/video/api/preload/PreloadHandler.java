// Stand-in for Pangle SDK internal interface PreloadHandler (video api preload): the callbacks its callers implement or call.
package com.bykv.vk.openvk.component.video.api.preload;

import android.content.Context;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;

public interface PreloadHandler {
    default void preload(Context context, VideoModel videoModel, PreloadListener preloadListener) {
    }

    default void preload(Context context, VideoModel videoModel, com.bykv.vk.openvk.component.video.preload.PreloadListener preloadListener) {
    }

    public static class PreloadListener {
        public void onStart(VideoModel videoModel, int i) {
        }

        public void onComplete(VideoModel videoModel, int i) {
        }

        public void onError(VideoModel videoModel, int i, String string) {
        }

        public void onSuccess(VideoModel videoModel, int i) {
        }
    }
}
