// Stand-in for Pangle SDK internal class VideoStateHandler (core video control): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.video.control;

import android.os.Bundle;

public class VideoStateHandler {
    public void restoreState(Bundle bundle) {
    }
}
