// Stand-in for Pangle SDK internal class RequestChain (load core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load.core;

import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.CacheMode;
import com.bytedance.sdk.component.load.ResultListener;
import p14m.R1035;
import p14m.R1050;
import p14m.R1067;
import p14m.R1343;

public class RequestChain {
    public R1035 setStep(Object obj) {
        return null;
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

    public R1050 setFromCache(boolean flag) {
        return null;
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

    public R1067 setLength(int i) {
        return null;
    }

    public R1343 setError(ErrorResponse errorResponse) {
        return null;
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
