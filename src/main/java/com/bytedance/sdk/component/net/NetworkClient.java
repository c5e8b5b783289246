/*
 * Builds an HTTP client from Builder timeouts and interceptors, then hands that single client to
 * every uploader, streamer and downloader it creates. configure validates its arguments, takes a
 * level from the failure listener and pushes it to the logging interceptor and to the ConfigCenter
 * entry for that level. warmUp then loads settings and cache for the same level, depending on
 * which process it runs in, so configure should come first.
 */
package com.bytedance.sdk.component.net;

import android.content.Context;

import androidx.fragment.app.o_2;

import com.anythink.expressad.playercommon.a_2;
import com.bytedance.sdk.component.http.core.DownloadConfig;
import com.bytedance.sdk.component.http.client.Interceptor;
import com.bytedance.sdk.component.config.ConfigCenter;
import com.bytedance.sdk.component.config.FailureListener;
import com.bytedance.sdk.component.config.LoggingInterceptor;
import com.bytedance.sdk.component.config.SettingsLoader;
import com.bytedance.sdk.component.log.Logger2;
import com.bytedance.sdk.component.download.JsonRequest;
import com.bytedance.sdk.component.download.ResumableDownloadCache;
import com.bytedance.sdk.component.download.UrlRequest;
import com.bytedance.sdk.component.utils.NetworkUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NetworkClient {

    /**
     * Key selecting the ConfigCenter entry; it stays 0 until configure copies it from the failure
     * listener, so warmUp called earlier works on entry 0.
     */
    private int level;
    /**
     * Only set when the builder had retryOnFailure true, which is why configure checks it for null
     * before passing the level on.
     */
    private LoggingInterceptor loggingInterceptor;
    /**
     * Built once in the constructor and shared by every request object the create methods return.
     */
    private DownloadConfig httpClient;


    public static void initialize() {
        Logger2.setCallback(Logger2.Callback.DEFAULT);
    }


    /**
     * Builder values are already milliseconds, hence TimeUnit.MILLISECONDS; the logging
     * interceptor is added before the builder's own interceptors, so it comes first in the added
     * order.
     */
    private NetworkClient(Builder builder) {
        DownloadConfig.Builder httpClientBuilder = new DownloadConfig.Builder();
        httpClientBuilder
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);

        if (builder.retryOnFailure) {
            loggingInterceptor = new LoggingInterceptor();
            httpClientBuilder.addInterceptor(loggingInterceptor);
        }
        if (builder.interceptors != null && builder.interceptors.size() > 0) {
            for (Interceptor interceptor : builder.interceptors) {
                httpClientBuilder.addInterceptor(interceptor);
            }
        }
        httpClient = httpClientBuilder.build();
    }

    /**
     * True when the process name ends with either of two suffixes; a null name gives false.
     */
    private static boolean isSpecialProcess(Context context) {
        String processName = NetworkUtils.getProcessName(context);
        return (processName != null) && (processName.endsWith(AppUtils.decodeBase64Utf8("")) || processName.endsWith(AppUtils.decodeBase64Utf8("")));
    }

    /**
     * Loads settings and cache in a special process, or in a non-main process when mainProcess is
     * true; a non-main process then returns. In the main process it loads again, so a main process
     * that is also special loads twice, and a non-main, non-special process with mainProcess false
     * loads nothing.
     */
    public void warmUp(Context context, boolean mainProcess) {
        SettingsLoader.setEnabled(true);
        if (isSpecialProcess(context) || (!(NetworkUtils.isMainProcess(context)) && mainProcess)) {
            ConfigCenter.getInstance().get(level, context).loadSettings();
            ConfigCenter.getInstance().get(level, context).loadCache();
        }
        if (!(NetworkUtils.isMainProcess(context))) {
            return;
        }
        ConfigCenter.getInstance().get(level, context).loadSettings();
        ConfigCenter.getInstance().get(level, context).loadCache();
    }


    /**
     * The context is checked before the listener, and either null throws IllegalArgumentException
     * before any state changes.
     */
    public void configure(Context context,
                          boolean debugMode,
                          FailureListener failureListener) {
        if (context == null) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
        if (failureListener == null) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
        level = failureListener.getLevel();
        if (loggingInterceptor != null) {
            loggingInterceptor.setLevel(level);
        }
        // Uses get(level) without a context, unlike warmUp; debug mode and listener are set before
        // init is called.
        ConfigCenter.getInstance().get(level).setDebugMode(debugMode);
        ConfigCenter.getInstance().get(level).setFailureListener(failureListener);
        ConfigCenter.getInstance().get(level).init(context, NetworkUtils.isMainProcess(context));
    }

    /**
     * Each call returns a new object wrapping the same httpClient and its interceptors.
     */
    public JsonRequest createUploader() {
        return new JsonRequest(httpClient);
    }

    public UrlRequest createStreamer() {
        return new UrlRequest(httpClient);
    }

    public ResumableDownloadCache createDownloader() {
        return new ResumableDownloadCache(httpClient);
    }

    public DownloadConfig getHttpClient() {
        return httpClient;
    }


    /**
     * Fields are public, so direct assignment bypasses the range checks that the setters apply.
     */
    public static final class Builder {
        public int connectTimeout;
        public int readTimeout;
        public int writeTimeout;
        public boolean retryOnFailure;
        public final List<Interceptor> interceptors;

        /**
         * Defaults: retry on, and 10_000 ms (10 seconds) for each timeout.
         */
        public Builder() {
            this.retryOnFailure = true;
            this.interceptors = new ArrayList<>();
            this.connectTimeout = 10_000;
            this.readTimeout = 10_000;
            this.writeTimeout = 10_000;
        }

        /**
         * Converts to whole milliseconds, rejecting negative durations, a null unit, results above
         * Integer.MAX_VALUE and positive durations that truncate to zero; for example 500
         * microseconds gives 0 and throws, 0 of any unit gives 0, and 30 seconds gives 30000.
         */
        private static int checkDurationMillis(String name, long duration, TimeUnit unit) {
            if (duration < 0) {
                throw new IllegalArgumentException(a_2.a("", o_2.c(name)));
            }
            if (unit == null) {
                throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
            }
            long millis = unit.toMillis(duration);
            if (millis > Integer.MAX_VALUE) {
                throw new IllegalArgumentException(a_2.a("", o_2.c(name)));
            }
            if (millis == 0 && duration > 0) {
                throw new IllegalArgumentException(a_2.a("", o_2.c(name)));
            }
            return (int) millis;
        }

        public Builder setConnectTimeout(long timeout, TimeUnit unit) {
            this.connectTimeout = checkDurationMillis(AppUtils.decodeBase64Utf8(""), timeout, unit);
            return this;
        }


        /**
         * Controls only whether the constructor adds a LoggingInterceptor.
         */
        public Builder setRetryOnFailure(boolean retryOnFailure) {
            this.retryOnFailure = retryOnFailure;
            return this;
        }


        /**
         * Fields are read at this call, so later changes to the builder do not reach the built
         * client.
         */
        public NetworkClient build() {
            return new NetworkClient(this);
        }


        public Builder setReadTimeout(long timeout, TimeUnit unit) {
            this.readTimeout = checkDurationMillis(AppUtils.decodeBase64Utf8(""), timeout, unit);
            return this;
        }

        public Builder setWriteTimeout(long timeout, TimeUnit unit) {
            this.writeTimeout = checkDurationMillis(AppUtils.decodeBase64Utf8(""), timeout, unit);
            return this;
        }
    }
}
