// Stand-in for Pangle SDK internal class VideoModel (video api model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.model;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class VideoModel {
    public int extraValue;

    public String getPreferredKey() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public int getCacheType() {
        return 0;
    }

    public String getCacheDir() {
        return null;
    }

    public String getFileKey() {
        return null;
    }

    public Object getConnectTimeout() {
        return null;
    }

    public Object getReadTimeout() {
        return null;
    }

    public Object getWriteTimeout() {
        return null;
    }

    public String getFileHash() {
        return null;
    }

    public boolean isFullDownload() {
        return false;
    }

    public int getPreloadSize() {
        return 0;
    }

    public void setCacheStatus(int i) {
    }

    public void setWidth(int i) {
    }

    public void setHeight(int i) {
    }

    public void setStartPosition(long l) {
    }

    public void setAutoPlay(boolean flag) {
    }

    public int getCacheMode() {
        return 0;
    }

    public Object getKey() {
        return null;
    }

    public boolean usesAlternateConfig() {
        return false;
    }

    public VideoConfig getAlternateConfig() {
        return null;
    }

    public VideoConfig getPrimaryConfig() {
        return null;
    }

    public String getFileName() {
        return getFileHash();
    }

    public boolean isFullPreload() {
        return false;
    }

    public int getPreloadMode() {
        return 0;
    }

    public void setConnectTimeout(int i) {
    }

    public void setReadTimeout(int i) {
    }

    public void setWriteTimeout(int i) {
    }

    public Object getTag(String string) {
        return null;
    }

    public Object getCacheKey() {
        return null;
    }

    public long getFileSize() {
        return 0L;
    }

    public int getLoadState() {
        return 0;
    }

    public Object setVideoTag(Object obj) {
        return null;
    }

    public Object setVideoExtra(Object obj) {
        return null;
    }
}
