// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache2;

import android.content.ContentValues;
import android.net.Uri;
import p14m.R164;
import p14m.R165;

public class g_2 {
    public String a(Uri uri) {
        return null;
    }

    public R164 a(Uri uri, Object obj, Object obj2) {
        return null;
    }

    public R165 a(Uri uri, ContentValues contentValues, Object obj, Object obj2) {
        return null;
    }
}
