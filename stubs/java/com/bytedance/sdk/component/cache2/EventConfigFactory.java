// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache2;

import com.bytedance.sdk.component.cache.model.config.RetryPolicy;
import com.bytedance.sdk.openadsdk.stats.EventLogListener;
import p14m.R1274;
import p14m.R1275;
import p14m.R1276;
import p14m.R1277;
import p14m.R1278;
import p14m.R1279;
import p14m.R1280;
import p14m.R1877;

public class EventConfigFactory {
    public CacheControl getControl() {
        return null;
    }

    public R1274 getListener() {
        return null;
    }

    public R1275 getBaseUri() {
        return null;
    }

    public R1276 getRetryCount() {
        return null;
    }

    public R1277 getTimeout() {
        return null;
    }

    public R1278 getDirectory() {
        return null;
    }

    public R1279 getDbProvider() {
        return null;
    }

    public R1280 getScheduler() {
        return null;
    }

    public static class EventConfigBuilder {
        public EventConfigFactory.EventConfigBuilder setLogListener(EventLogListener eventLogListener) {
            return null;
        }

        public EventConfigFactory.EventConfigBuilder setDefaultPolicy(RetryPolicy retryPolicy) {
            return null;
        }

        public EventConfigFactory.EventConfigBuilder setStrictPolicy(RetryPolicy retryPolicy) {
            return null;
        }

        public R1877 setUnlimitedPolicy(RetryPolicy retryPolicy) {
            return null;
        }
    }
}
