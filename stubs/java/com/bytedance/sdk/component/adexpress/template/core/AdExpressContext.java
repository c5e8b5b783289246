// Stand-in for Pangle SDK internal class AdExpressContext (adexpress template core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.template.core;

import android.content.ContentValues;
import android.database.Cursor;
import com.bytedance.sdk.component.adexpress.model.DynamicTemplate;
import com.bytedance.sdk.component.download.ResumableDownloadCache;
import com.bytedance.sdk.component.download.UrlRequest;

public class AdExpressContext {
    public static AdExpressContext getInstance() {
        return null;
    }

    public AdExpressContext getProvider() {
        return null;
    }

    public AdExpressContext getErrorListener() {
        return null;
    }

    public AdExpressContext getDbHelper() {
        return null;
    }

    public AdExpressContext getSettings() {
        return null;
    }

    public ResumableDownloadCache createDownloadRequest() {
        return null;
    }

    public void onError(int i) {
    }

    public Object getContext() {
        return null;
    }

    public void onCacheInitialized() {
    }

    public AdExpressContext getHandler() {
        return null;
    }

    public DynamicTemplate getRemoteTemplate() {
        return null;
    }

    public Cursor query(String string, Object obj, String string2, String[] strings, Object obj2, Object obj3, Object obj4) {
        return null;
    }

    public void update(String string, ContentValues contentValues, String string2, String[] strings) {
    }

    public void insert(String string, ContentValues contentValues) {
    }

    public void delete(String string, String string2, String[] strings) {
    }

    public int getMaxTemplateCount() {
        return 0;
    }

    public UrlRequest newUrlRequest() {
        return null;
    }

    public String getVersion() {
        return null;
    }

    public void post(Object obj) {
    }
}
