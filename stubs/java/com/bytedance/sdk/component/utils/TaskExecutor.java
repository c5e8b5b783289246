// Stand-in for Pangle SDK internal class TaskExecutor (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.os.Looper;
import android.os.Message;
import com.bytedance.sdk.openadsdk.core.video.player.BaseVideoPlayer;
import p14m.R595;
import p14m.R605;
import p14m.R613;
import p14m.R666;
import p14m.R894;

public class TaskExecutor {
    public TaskExecutor(Looper looper, BaseVideoPlayer baseVideoPlayer) {
    }

    public R595 sendMessageDelayed(Message message, long l) {
        return null;
    }

    public R605 removeMessages(int i) {
        return null;
    }

    public R613 sendEmptyMessageDelayed(int i, long l) {
        return null;
    }

    public R666 sendMessage(Message message) {
        return null;
    }

    public R894 postAtFrontOfQueue(Object obj) {
        return null;
    }

    public static class Callback {
    }
}
