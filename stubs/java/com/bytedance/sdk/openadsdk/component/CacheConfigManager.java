// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component;

import android.content.Context;
import p14m.R429;

public class CacheConfigManager {
    public static R429 getInstance(Context context) {
        return null;
    }
}
