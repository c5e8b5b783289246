// Stand-in for Pangle SDK internal class g_2 (cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache2;

import android.content.ContentValues;
import android.net.Uri;

public class g_2 {
    public String a(Uri uri) {
        return null;
    }

    public Object a(Uri uri, Object obj, Object obj2) {
        return null;
    }

    public Object a(Uri uri, ContentValues contentValues, Object obj, Object obj2) {
        return null;
    }
}
