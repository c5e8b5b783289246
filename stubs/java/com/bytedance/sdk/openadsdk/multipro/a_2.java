// Stand-in for Pangle SDK internal interface a_2 (multipro): a data handler of the SDK's multi-process content provider (query, insert, delete, update by uri).
package com.bytedance.sdk.openadsdk.multipro;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public interface a_2 {
    void b();

    Cursor a(Uri uri, String[] strings, String string, String[] strings2, String string2);

    Uri a(Uri uri, ContentValues contentValues);

    int a(Uri uri, String string, String[] strings);

    int a(Uri uri, ContentValues contentValues, String string, String[] strings);

    String a();

    String a(Uri uri);
}
