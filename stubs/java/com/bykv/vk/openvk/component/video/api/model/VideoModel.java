// Stand-in for Pangle SDK internal class VideoModel (video api model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.model;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R58;
import p14m.R670;
import p14m.R671;
import p14m.R673;
import p14m.R674;
import p14m.R852;
import p14m.R853;
import p14m.R854;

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

    public R58 setCacheStatus(int i) {
        return null;
    }

    public R670 setWidth(int i) {
        return null;
    }

    public R671 setHeight(int i) {
        return null;
    }

    public R673 setStartPosition(long l) {
        return null;
    }

    public R674 setAutoPlay(boolean flag) {
        return null;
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

    public int getFileName() {
        return 0;
    }

    public boolean isFullPreload() {
        return false;
    }

    public int getPreloadMode() {
        return 0;
    }

    public R852 setConnectTimeout(int i) {
        return null;
    }

    public R853 setReadTimeout(int i) {
        return null;
    }

    public R854 setWriteTimeout(int i) {
        return null;
    }

    public AdModel getTag(String string) {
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
