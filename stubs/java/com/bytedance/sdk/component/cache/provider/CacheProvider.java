// Stand-in for Pangle SDK internal class CacheProvider (cache provider): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;

public class CacheProvider {
    public int update(Uri uri, ContentValues contentValues, String string, String[] strings) {
        return 0;
    }

    public int delete(Uri uri, String string, String[] strings) {
        return 0;
    }

    public Cursor query(Uri uri, String[] strings, String string, String[] strings2, String string2) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    public String getAuthority() {
        return null;
    }

    public String getType(Uri uri) {
        return null;
    }

    public void init() {
    }

    public static void ping() {
    }

    public static void putEntry(CacheRecord cacheRecord) {
    }

    public static void notifyPath(String string) {
    }

    public static void putKeys(String string, List<String> list, boolean flag) {
    }

    public static void notifyClear() {
    }
}
