// Stand-in for Pangle SDK internal class PriorityFutureTask (executor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.executor;

import com.bykv.vk.openvk.component.video.proxy.PreloadTask;

public class PriorityFutureTask {
    public PriorityFutureTask(PreloadTask preloadTask, Object obj, int i, int i2) {
    }

    public void run() {
    }

    public Object get() {
        return null;
    }
}
