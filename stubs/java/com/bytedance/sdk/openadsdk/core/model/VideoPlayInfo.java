// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.model;

import p14m.F418;
import p14m.R1305;
import p14m.R410;
import p14m.R411;
import p14m.R412;
import p14m.R413;
import p14m.R414;
import p14m.R415;
import p14m.R416;

public class VideoPlayInfo {
    public F418 errorMessage;

    public boolean hasError;

    public R411 getStartTime() {
        return null;
    }

    public R412 getEndTime() {
        return null;
    }

    public R413 getPlayCount() {
        return null;
    }

    public R414 getVideoWidth() {
        return null;
    }

    public R415 getBufferCount() {
        return null;
    }

    public R416 getBufferDuration() {
        return null;
    }

    public long getPlayedMs() {
        return 0L;
    }

    public R1305 setStartTime(R410 r410) {
        return null;
    }
}
