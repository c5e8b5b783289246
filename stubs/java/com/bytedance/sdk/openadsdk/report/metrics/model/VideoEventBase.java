// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
}
