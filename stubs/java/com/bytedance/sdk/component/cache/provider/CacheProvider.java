// Stand-in for Pangle SDK internal class CacheProvider (cache provider): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;
import p14m.R1264;
import p14m.R1268;
import p14m.R1270;
import p14m.R1272;
import p14m.R1282;
import p14m.R264;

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

    public R264 init() {
        return null;
    }

    public static R1264 ping() {
        return null;
    }

    public static R1268 putEntry(CacheRecord cacheRecord) {
        return null;
    }

    public static R1270 notifyPath(String string) {
        return null;
    }

    public static R1272 putKeys(String string, List<String> list, boolean flag) {
        return null;
    }

    public static R1282 notifyClear() {
        return null;
    }
}
