// Stand-in for Pangle SDK internal interface IMultiProDataProvider (multipro): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.multipro;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public interface IMultiProDataProvider {
    int update(Uri uri, ContentValues contentValues, String string, String[] strings);

    int delete(Uri uri, String string, String[] strings);

    Cursor query(Uri uri, String[] strings, String string, String[] strings2, String string2);

    Uri insert(Uri uri, ContentValues contentValues);

    String getAuthority();

    default void release() {
    }

    default String handleAction(Uri uri) {
        return null;
    }

    default String getType(Uri uri) {
        return null;
    }

    default void init() {
    }
}
