// Stand-in for Pangle SDK internal class EventConfigFactory (cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache2;

import com.bytedance.sdk.component.cache.model.config.RetryPolicy;
import com.bytedance.sdk.openadsdk.stats.EventErrorHandler;
import com.bytedance.sdk.openadsdk.stats.EventLogListener;
import com.bytedance.sdk.openadsdk.stats.StatsDbProvider;

public class EventConfigFactory {
    public CacheControl getControl() {
        return null;
    }

    public Object getListener() {
        return null;
    }

    public Object getBaseUri() {
        return null;
    }

    public Object getRetryCount() {
        return null;
    }

    public Object getTimeout() {
        return null;
    }

    public Object getDirectory() {
        return null;
    }

    public Object getDbProvider() {
        return null;
    }

    public Object getScheduler() {
        return null;
    }

    public static class EventConfigBuilder {
        public EventConfigFactory.EventConfigBuilder setLogListener(EventLogListener eventLogListener) {
            return this;
        }

        public EventConfigFactory.EventConfigBuilder setDefaultPolicy(RetryPolicy retryPolicy) {
            return this;
        }

        public EventConfigFactory.EventConfigBuilder setStrictPolicy(RetryPolicy retryPolicy) {
            return this;
        }

        public EventConfigFactory.EventConfigBuilder setUnlimitedPolicy(RetryPolicy retryPolicy) {
            return this;
        }

        public EventConfigFactory.EventConfigBuilder setMultiProcess(boolean flag) {
            return this;
        }

        public EventConfigFactory.EventConfigBuilder setErrorHandler(EventErrorHandler eventErrorHandler) {
            return this;
        }

        public EventConfigFactory.EventConfigBuilder setConfigInfo(StatsDbProvider statsDbProvider) {
            return this;
        }

        public EventConfigFactory build() {
            return new EventConfigFactory();
        }
    }
}
