// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.video.control;

import android.os.Bundle;
import p14m.R486;

public class VideoStateHandler {
    public R486 restoreState(Bundle bundle) {
        return null;
    }
}
