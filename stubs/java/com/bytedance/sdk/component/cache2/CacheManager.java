// Stand-in for Pangle SDK internal class CacheManager (cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.bytedance.sdk.component.cache.chain.ConfigInfo;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import com.bytedance.sdk.component.cache.model.config.RetryPolicy;
import com.bytedance.sdk.component.cache.scheduler.BatchSender;
import com.bytedance.sdk.component.dispatch.NetworkResponse;
import java.util.List;
import org.json.JSONObject;

public class CacheManager {
    public static CacheManager getInstance() {
        return null;
    }

    public static CacheManager getUploader() {
        return null;
    }

    public CacheControl getControl() {
        return null;
    }

    public Context getContext() {
        return null;
    }

    public CacheManager getDbConfig() {
        return null;
    }

    public CacheManager getDataCodec() {
        return null;
    }

    public ConfigInfo getConfigInfo() {
        return null;
    }

    public CacheControl getCacheControl() {
        return null;
    }

    public Object getStatus() {
        return null;
    }

    public CacheControl getConfig() {
        return null;
    }

    public NetworkResponse uploadRecords(List<CacheRecord> list) {
        return null;
    }

    public NetworkResponse uploadJson(JSONObject jSONObject) {
        return null;
    }

    public BatchSender getBatchSender() {
        return null;
    }

    public CacheManager getStorePolicy() {
        return null;
    }

    public RetryPolicy getMemoryPolicy() {
        return null;
    }

    public RetryPolicy getDefaultPolicy() {
        return null;
    }

    public RetryPolicy getSessionPolicy() {
        return null;
    }

    public RetryPolicy getArchivePolicy() {
        return null;
    }

    public void setContext(Context context) {
    }

    public void setListener(Object obj) {
    }

    public void setBaseUri(Object obj) {
    }

    public void setRetryCount(Object obj) {
    }

    public void setTimeout(Object obj) {
    }

    public void setDirectory(Object obj) {
    }

    public void setDbProvider(Object obj) {
    }

    public void setScheduler(Object obj) {
    }

    public void setControl(CacheControl cacheControl) {
    }

    public boolean isEnabled() {
        return false;
    }

    public void notifyPath(String string) {
    }

    public void notifyList(String string, List<String> list, boolean flag) {
    }

    public void stopAll() {
    }

    public void notifyEntry(CacheRecord cacheRecord) {
    }

    public void cancelAll() {
    }

    public boolean isStatsEnabled() {
        return false;
    }

    public boolean isCacheEnabled() {
        return false;
    }

    public String getPackageName() {
        return null;
    }

    public SQLiteDatabase getDatabase(Context context) {
        return null;
    }

    public String encode(String string) {
        return null;
    }

    public boolean allowPrimary(Context context) {
        return false;
    }
}
