// Stand-in for Pangle SDK internal class a_2 (multipro): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class a_2 {
    public void b() {
    }

    public Cursor a(Uri uri, String[] strings, String string, String[] strings2, String string2) {
        return null;
    }

    public Uri a(Uri uri, ContentValues contentValues) {
        return null;
    }

    public int a(Uri uri, String string, String[] strings) {
        return 0;
    }

    public int a(Uri uri, ContentValues contentValues, String string, String[] strings) {
        return 0;
    }

    public String a() {
        return null;
    }

    public String a(Uri uri) {
        return null;
    }
}
