// Stand-in for Pangle SDK internal class CacheControl (cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache2;

import android.content.Context;
import com.bytedance.sdk.component.cache.core.BatchPolicy;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import com.bytedance.sdk.component.task.HttpRequest;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public class CacheControl {
    public boolean isCacheEnabled() {
        return false;
    }

    public boolean isLogEnabled() {
        return false;
    }

    public boolean isStatsEnabled() {
        return false;
    }

    public int getMode() {
        return 0;
    }

    public Executor getExecutor() {
        return null;
    }

    public Executor getFallbackExecutor() {
        return null;
    }

    public CacheRecord createRecord(JSONObject jSONObject) {
        return null;
    }

    public BatchConfig getBatchConfig() {
        return null;
    }

    public boolean isDetailed() {
        return false;
    }

    public BatchPolicy getBatchPolicy() {
        return null;
    }

    public Executor getUrgentExecutor() {
        return null;
    }

    public String decode(String string) {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isEnabled(android.content.Context context) {
        return false;
    }

    public void beforeSend() {
    }

    public boolean canSend(Context context) {
        return false;
    }

    public int getParamMode() {
        return 0;
    }

    public HttpRequest createRequest() {
        return null;
    }

    public Object getHeaderValue() {
        return null;
    }

    public void reportSend(boolean flag, int i, long l) {
    }

    public Executor getLogExecutor() {
        return null;
    }

    public void onSendResult(boolean flag) {
    }

    public Object getDbCacheTableName() {
        return null;
    }

    public Object getSecondaryDbCacheTableName() {
        return null;
    }

    public String getPlainDbCacheTableName() {
        return null;
    }

    public String getThirdDbCacheTableName() {
        return null;
    }
}
