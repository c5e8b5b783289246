// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import p14m.R444;

public class HomeWatcherReceiver {
    public R444 setHomeListener(Object obj) {
        return null;
    }

    public static class HomeKeyListener {
    }
}
