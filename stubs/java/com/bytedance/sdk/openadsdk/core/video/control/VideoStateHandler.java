// Stand-in for Pangle SDK internal class VideoStateHandler (core video control): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.video.control;

import android.os.Bundle;
import p14m.R486;

public class VideoStateHandler {
    public R486 restoreState(Bundle bundle) {
        return null;
    }
}
