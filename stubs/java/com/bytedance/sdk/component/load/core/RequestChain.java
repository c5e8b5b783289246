// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load.core;

import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.CacheMode;
import com.bytedance.sdk.component.load.ResultListener;
import p14m.R1035;
import p14m.R1050;
import p14m.R1051;
import p14m.R1052;
import p14m.R1053;
import p14m.R1055;
import p14m.R1065;
import p14m.R1066;
import p14m.R1067;
import p14m.R1343;
import p14m.R1346;
import p14m.R1348;
import p14m.R1349;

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

    public R1051 getMethod() {
        return null;
    }

    public R1052 getParams() {
        return null;
    }

    public R1053 getUrl() {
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

    public R1346 setRequestInfo(R1055 r1055) {
        return null;
    }

    public R1348 setKey(R1065 r1065) {
        return null;
    }

    public R1349 setTag(R1066 r1066) {
        return null;
    }
}
