// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache.sqlite;

import android.content.Context;

public class CacheDatabaseHolder {
    public static CacheDatabaseHolder get(Context context) {
        return null;
    }
}
