// Stand-in for Pangle SDK internal class HomeWatcherReceiver (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import p14m.R444;

public class HomeWatcherReceiver {
    public R444 setHomeListener(Object obj) {
        return null;
    }

    public static class HomeKeyListener {
        public void onHomePressed() {
        }

        public void onRecentAppsPressed() {
        }
    }
}
