// Stand-in for Pangle SDK internal class TaskExecutor (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.os.Looper;
import android.os.Message;
import com.bytedance.sdk.openadsdk.core.video.player.BaseVideoPlayer;

public class TaskExecutor {
    public TaskExecutor(Looper looper, BaseVideoPlayer baseVideoPlayer) {
    }

    public void sendMessageDelayed(Message message, long l) {
    }

    public void removeMessages(int i) {
    }

    public void sendEmptyMessageDelayed(int i, long l) {
    }

    public void sendMessage(Message message) {
    }

    public void postAtFrontOfQueue(Object obj) {
    }

    public static class Callback {
    }
}
