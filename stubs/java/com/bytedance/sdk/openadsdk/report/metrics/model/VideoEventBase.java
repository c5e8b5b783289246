// Stand-in for Pangle SDK internal class VideoEventBase (report metrics model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.report.metrics.model;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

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
        public void setPlayPosition(long l) {
        }

        public void setCurrentTotalDuration(long l) {
        }

        public void setTotalDuration(long l) {
        }

        public void setState(int i) {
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

        public int getEndType() {
            return 0;
        }

        public int getPlayCount() {
            return 0;
        }

        public int getErrorCode() {
            return 0;
        }

        public String getErrorMessage() {
            return null;
        }

        public int getBufferCount() {
            return 0;
        }

        public long getBufferTime() {
            return 0L;
        }

        public int getLevel() {
            return 0;
        }
    }
}
