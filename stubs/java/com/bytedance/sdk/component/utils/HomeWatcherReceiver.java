// Stand-in for Pangle SDK internal class HomeWatcherReceiver (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

public class HomeWatcherReceiver extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }

    public void setHomeListener(Object obj) {
    }

    public static class HomeKeyListener {
        public void onHomePressed() {
        }

        public void onRecentAppsPressed() {
        }
    }
}
