// Stand-in for Pangle SDK internal class MessageHandler (log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.log;

import android.os.Looper;
import android.os.Message;
import com.bytedance.sdk.component.config.SettingsLoader;

public class MessageHandler {
    public MessageHandler(Looper looper, SettingsLoader settingsLoader) {
    }

    public void sendEmptyMessage(int i) {
    }

    public static class Callback {
        public void handleMessage(Message message) {
        }
    }
}
