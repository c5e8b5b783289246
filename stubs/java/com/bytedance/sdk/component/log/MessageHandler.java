// Stand-in for Pangle SDK internal class MessageHandler (log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.log;

import android.os.Looper;
import android.os.Message;
import com.bytedance.sdk.component.config.SettingsLoader;
import p14m.R947;

public class MessageHandler {
    public MessageHandler(Looper looper, SettingsLoader settingsLoader) {
    }

    public R947 sendEmptyMessage(int i) {
        return null;
    }

    public static class Callback {
        public void handleMessage(Message message) {
        }
    }
}
