/*
 * Grabs a single video frame off the main thread and hands it to a callback. loadFrame starts a
 * FrameTask with the source string. The background step opens the source with
 * MediaMetadataRetriever and extracts the frame at the requested millisecond position. The
 * post-execute step then passes that bitmap, or null after any failure, to the callback.
 */
package com.bykv.vk.openvk.component.video.util2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import app.util.AppUtils;

import com.bykv.vk.openvk.component.video.api.util.Logger2;

import java.util.HashMap;

public class VideoFrameLoader {

    public static class FrameTask extends AsyncTask {
        private FrameCallback callback;
        private long positionMs;

        public FrameTask(FrameCallback frameCallback, long j) {
            this.callback = frameCallback;
            this.positionMs = j;
        }

        public void deliver(Bitmap bitmap) {
            // Runs on the main thread after the background step. A null callback is skipped, while
            // a null bitmap is still delivered.
            super.onPostExecute(bitmap);
            FrameCallback frameCallback = this.callback;
            if (frameCallback != null) {
                frameCallback.onFrameReady(bitmap);
            }
        }

        public Bitmap extractFrame(String... strArr) {
            Bitmap bitmap = null;
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                String str = strArr[0];
                // Sources starting with a fixed decoded prefix go through the overload that takes
                // a header map, passed empty here. All other sources use the single-argument form.
                if (str.startsWith(AppUtils.decodeBase64Utf8(""))) {
                    mediaMetadataRetriever.setDataSource(str, new HashMap());
                } else {
                    mediaMetadataRetriever.setDataSource(str);
                }
                // Converts milliseconds to the microseconds that getFrameAtTime expects. Option 3
                // asks for the closest frame rather than a sync frame.
                bitmap = mediaMetadataRetriever.getFrameAtTime(this.positionMs * 1000, 3);
                mediaMetadataRetriever.release();
            } catch (Throwable th) {
                Logger2.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), th);
            }
            return bitmap;
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            return extractFrame((String[]) objArr);
        }

        @Override
        public void onPostExecute(Object obj) {
            deliver((Bitmap) obj);
        }
    }

    public interface FrameCallback {
        void onFrameReady(Bitmap bitmap);
    }

    public static void loadFrame(long j, String str, FrameCallback frameCallback) {
        new FrameTask(frameCallback, j).execute(new String[]{str});
    }
}
