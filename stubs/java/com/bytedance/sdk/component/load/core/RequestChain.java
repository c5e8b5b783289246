// Stand-in for Pangle SDK internal class RequestChain (load core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load.core;

import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.CacheMode;
import com.bytedance.sdk.component.load.ResultListener;

public class RequestChain {
    public void setStep(Object obj) {
    }

    public RequestContext getRequestContext() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public CacheConfig getCacheConfig() {
        return null;
    }

    public String getTag() {
        return null;
    }

    public ResultListener getListener() {
        return null;
    }

    public String getCacheKey() {
        return null;
    }

    public void setFromCache(boolean flag) {
    }

    public Object getMethod() {
        return null;
    }

    public Object getParams() {
        return null;
    }

    public Object getUrl() {
        return null;
    }

    public CacheMode getCacheMode() {
        return null;
    }

    public void setLength(int i) {
    }

    public void setError(ErrorResponse errorResponse) {
    }

    public Object setRequestInfo(Object obj) {
        return null;
    }

    public Object setKey(Object obj) {
        return null;
    }

    public Object setTag(Object obj) {
        return null;
    }
}
