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
import p14m.R1666;
import p14m.R1667;
import p14m.R1668;
import p14m.R1669;
import p14m.R1670;
import p14m.R1671;
import p14m.R1672;
import p14m.R1673;
import p14m.R1674;
import p14m.R1676;
import p14m.R1677;
import p14m.R1678;
import p14m.R1679;
import p14m.R1680;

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

    public R1666 setContext(Context context) {
        return null;
    }

    public R1667 setListener(Object obj) {
        return null;
    }

    public R1668 setBaseUri(Object obj) {
        return null;
    }

    public R1669 setRetryCount(Object obj) {
        return null;
    }

    public R1670 setTimeout(Object obj) {
        return null;
    }

    public R1671 setDirectory(Object obj) {
        return null;
    }

    public R1672 setDbProvider(Object obj) {
        return null;
    }

    public R1673 setScheduler(Object obj) {
        return null;
    }

    public R1674 setControl(CacheControl cacheControl) {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public R1676 notifyPath(String string) {
        return null;
    }

    public R1677 notifyList(String string, List<String> list, boolean flag) {
        return null;
    }

    public R1678 stopAll() {
        return null;
    }

    public R1679 notifyEntry(CacheRecord cacheRecord) {
        return null;
    }

    public R1680 cancelAll() {
        return null;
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

    public SQLiteDatabase getDatabase(CacheManager cacheManager) {
        return null;
    }

    public String encode(String string) {
        return null;
    }

    public boolean allowPrimary(CacheManager cacheManager) {
        return false;
    }
}
