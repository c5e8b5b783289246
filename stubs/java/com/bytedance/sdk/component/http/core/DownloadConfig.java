// Stand-in for Pangle SDK internal class DownloadConfig (http core; also named http.client.DownloadConfig and net.core.DownloadConfig, which it extends): the ad SDK's HTTP client; no ad service is reached, every call fails.
package com.bytedance.sdk.component.http.core;

import com.bytedance.sdk.component.http.client.Dispatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DownloadConfig extends com.bytedance.sdk.component.net.core.DownloadConfig {
    private final Dispatcher dispatcher = new Dispatcher();
    private final List<Object> interceptors;

    public DownloadConfig() {
        this(new ArrayList<>());
    }

    private DownloadConfig(List<Object> interceptors) {
        this.interceptors = interceptors;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * In this stub every call fails: execute throws an IOException and enqueue hands one to
     * onFailure at once on the calling thread, unlike the real client, which sends the request.
     */
    public Call newCall(Request request) {
        return new Call() {
            @Override
            public HttpResponse execute() throws IOException {
                throw new IOException("ad network not available");
            }

            @Override
            public void enqueue(Callback callback) {
                callback.onFailure(this, new IOException("ad network not available"));
            }
        };
    }

    public static class Builder {
        private final List<Object> interceptors = new ArrayList<>();

        /**
         * The timeouts are ignored in this stub and are kept nowhere.
         */
        public DownloadConfig.Builder connectTimeout(long timeout, TimeUnit timeUnit) {
            return this;
        }

        public DownloadConfig.Builder writeTimeout(long timeout, TimeUnit timeUnit) {
            return this;
        }

        public DownloadConfig.Builder readTimeout(long timeout, TimeUnit timeUnit) {
            return this;
        }

        public DownloadConfig.Builder addInterceptor(Object interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public DownloadConfig build() {
            return new DownloadConfig(new ArrayList<>(interceptors));
        }
    }
}
