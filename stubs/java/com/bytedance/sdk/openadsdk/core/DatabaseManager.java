// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class DatabaseManager {
    public static DatabaseManager getInstance(Context context) {
        return null;
    }
}
