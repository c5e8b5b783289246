/*
 * Holds a volume and a playback position as plain mutable fields, with a debug log on each volume
 * change.
 */
package com.bytedance.sdk.openadsdk.component.video;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.Logger2;

public final class PlaybackState {

    private float volume;
    private long position;

    public float getVolume() {
        return volume;
    }

    /**
     * The log is written before assignment, so every call is logged, even when the value is
     * unchanged.
     */
    public void setVolume(float volume) {
        Logger2.debug(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("") + volume + AppUtils.decodeBase64Utf8(""));
        this.volume = volume;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }

}
