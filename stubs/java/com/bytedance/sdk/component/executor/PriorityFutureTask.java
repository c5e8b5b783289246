// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.executor;

import com.bykv.vk.openvk.component.video.proxy.PreloadTask;
import p14m.R110;

public class PriorityFutureTask {
    public PriorityFutureTask(PreloadTask preloadTask, Object obj, int i, int i2) {
    }

    public void run() {
    }

    public R110 get() {
        return null;
    }
}
