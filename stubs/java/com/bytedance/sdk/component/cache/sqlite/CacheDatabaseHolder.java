// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache.sqlite;

import android.content.Context;
import p14m.R971;

public class CacheDatabaseHolder {
    public static R971 get(Context context) {
        return null;
    }
}
