// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import p14m.R130;

public class DatabaseManager {
    public static R130 getInstance(Context context) {
        return null;
    }
}
