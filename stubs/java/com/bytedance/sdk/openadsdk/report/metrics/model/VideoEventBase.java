// Stand-in for Pangle SDK internal class VideoEventBase (report metrics model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.report.metrics.model;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R1800;
import p14m.R1801;
import p14m.R1802;
import p14m.R1803;

public class VideoEventBase {
    public VideoEventBase(long l, String string, int i, VideoModel videoModel, AdModel adModel) {
    }

    public VideoModel getVideoModel() {
        return null;
    }

    public AdModel getAd() {
        return null;
    }

    public long getStartTime() {
        return 0L;
    }

    public int getDataSource() {
        return 0;
    }

    public String getSessionId() {
        return null;
    }

    public static class Builder {
        public R1800 setPlayPosition(long l) {
            return null;
        }

        public R1801 setCurrentTotalDuration(long l) {
            return null;
        }

        public R1802 setTotalDuration(long l) {
            return null;
        }

        public R1803 setState(int i) {
            return null;
        }

        public Object setPlayerPosition(Object obj) {
            return null;
        }
    }

    public static class EventInfo {
        public boolean isSkipNet() {
            return false;
        }

        public boolean isAutoPlay() {
            return false;
        }

        public long getVideoDuration() {
            return 0L;
        }

        public long getPlayedDuration() {
            return 0L;
        }

        public long getStartTime() {
            return 0L;
        }

        public Object getProgress() {
            return null;
        }

        public Object getEndType() {
            return null;
        }

        public Object getPlayCount() {
            return null;
        }

        public Object getErrorCode() {
            return null;
        }

        public Object getErrorMessage() {
            return null;
        }

        public Object getBufferCount() {
            return null;
        }

        public Object getBufferTime() {
            return null;
        }

        public int getLevel() {
            return 0;
        }
    }
}
