// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.report.metrics.model;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R1800;
import p14m.R1801;
import p14m.R1802;
import p14m.R1803;
import p14m.R1804;
import p14m.R1814;
import p14m.R1815;
import p14m.R1816;
import p14m.R1817;
import p14m.R1818;
import p14m.R1819;
import p14m.R1820;
import p14m.R667;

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

        public R1804 setPlayerPosition(R667 r667) {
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

        public R1814 getProgress() {
            return null;
        }

        public R1815 getEndType() {
            return null;
        }

        public R1816 getPlayCount() {
            return null;
        }

        public R1817 getErrorCode() {
            return null;
        }

        public R1818 getErrorMessage() {
            return null;
        }

        public R1819 getBufferCount() {
            return null;
        }

        public R1820 getBufferTime() {
            return null;
        }

        public int getLevel() {
            return 0;
        }
    }
}
