// Stand-in for Pangle SDK internal class VideoPlayInfo (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class VideoPlayInfo {
    public Object errorMessage;

    public boolean hasError;

    public Object getStartTime() {
        return null;
    }

    public Object getEndTime() {
        return null;
    }

    public Object getPlayCount() {
        return null;
    }

    public Object getVideoWidth() {
        return null;
    }

    public Object getBufferCount() {
        return null;
    }

    public Object getBufferDuration() {
        return null;
    }

    public long getPlayedMs() {
        return 0L;
    }

    public Object setStartTime(Object obj) {
        return null;
    }

    public Object setEndTime(Object obj) {
        return null;
    }
}
