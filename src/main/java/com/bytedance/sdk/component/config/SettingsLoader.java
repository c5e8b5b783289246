/*
 * Fetches remote settings by trying a provider-supplied list of URLs in order, moving to the next
 * one whenever a response fails, cannot be parsed or carries the wrong status. When a response is
 * accepted, its success time is saved to SharedPreferences and its data object is passed to the
 * config's settings listener. Completion is posted as message 101 (success) or 102 (failure) to a
 * main-thread handler, which clears the in-flight flags. Loaders where isLocal is true gate
 * fetches on elapsed time since the last success and the last attempt. Other loaders only ask the
 * listener to reload, at most once an hour. Network work runs on a shared two-thread executor.
 */
package com.bytedance.sdk.component.config;

import app.ads.StringConcat;
import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.component.net.NetworkClient;
import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.net.callback.ResponseCallback;
import com.bytedance.sdk.component.download.BaseRequest;
import com.bytedance.sdk.component.download.UrlRequest;
import com.bytedance.sdk.component.log.Logger2;
import com.bytedance.sdk.component.log.MessageHandler;
import com.bytedance.sdk.component.log.NetworkChecker;
import com.bytedance.sdk.component.utils.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsLoader implements MessageHandler.Callback {

    /**
     * Built lazily by getHttpClient and reused for every URL attempt.
     */
    private NetworkClient httpClient;
    private final Context context;
    /**
     * Fixed at construction; refresh and tryRefresh use it to choose between the timed network
     * path and the listener-reload path.
     */
    private final boolean isLocal;
    private volatile boolean forced = false;
    /**
     * Cleared on the first fetchIfDue call that is not blocked by requesting. While it stays true,
     * handleMessage calls refresh again after each result.
     */
    private boolean firstRun = true;
    /**
     * Milliseconds of the last success on the network path, seeded from preferences by init. On
     * the reload path it records the last reload.
     */
    private long lastFetchTime = 0;
    /**
     * Set by fetchNow and cleared only in handleMessage; while it is true, fetchIfDue returns
     * immediately.
     */
    private boolean requesting = false;

    private long lastAttemptTime = 0;
    private static ThreadPoolExecutor executor;
    private int index;
    /**
     * Lets only one fetch run at a time: fetchAsync claims it with compareAndSet, and
     * handleMessage or a fetchNow exception releases it.
     */
    private AtomicBoolean fetching = new AtomicBoolean(false);
    private volatile boolean initialized = false;
    private static boolean enabled = false;
    /**
     * Bound to the main looper, so handleMessage and its state updates run on the main thread.
     */
    public final MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);

    /**
     * Returns null for an empty entry; otherwise it wraps the entry with fixed parts through
     * StringConcat.
     */
    private String buildUrl(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) {
            return null;
        }
        return StringConcat.concat("", new StringBuilder(), urlStr, "");
    }

    public SettingsLoader(Context ctx, int i) {
        this.context = ctx;
        isLocal = NetworkUtils.isMainProcess(ctx);
        this.index = i;
    }

    /**
     * 请求指定下标的配置地址，失败时依次尝试下一个地址
     *
     * @param urlIndex 配置地址下标
     */
    private void requestFromUrl(final int urlIndex) {
        final String[] urls = getUrls();
        // An index past the end ends the chain. With two URLs, a failure at index 1 calls index 2,
        // which posts 102.
        if (urls == null || urls.length <= urlIndex) {
            sendMessage(102);
            return;
        }
        final String urlStr = urls[urlIndex];
        // An empty entry stops the chain with 102 instead of skipping to the next URL.
        if (TextUtils.isEmpty(urlStr)) {
            sendMessage(102);
            return;
        }
        try {
            final String url = buildUrl(urlStr);
            if (TextUtils.isEmpty(url)) {
                sendMessage(102);
                return;
            }
            UrlRequest req = getHttpClient().createStreamer();
            req.setUrl(url);
            addCommonParams(req);
            req.enqueue(new ResponseCallback() {
                @Override
                public void onResponse(BaseRequest baseRequest, Response response) {
                    // Acceptance needs an HTTP success, a body that parses as JSON, and a status
                    // field equal to the expected constant. Any miss falls through to the next
                    // URL.
                    if (response != null && response.isSuccessful()) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.getBody());
                        } catch (Exception ignored) {
                        }

                        if (jsonObject != null) {
                            String message = null;
                            try {
                                message = jsonObject.getString(AppUtils.decodeBase64Utf8(""));
                            } catch (Exception ignored) {
                            }

                            // Comparing from the constant side makes a missing (null) message
                            // simply unequal.
                            if (AppUtils.decodeBase64Utf8("").equals(message)) {
                                try {
                                    // If handleResponse throws, for example because the data
                                    // object is missing, the exception is swallowed. No message is
                                    // posted and no further URL is tried.
                                    boolean success = handleResponse(jsonObject);
                                    if (success) {
                                        sendMessage(101);
                                    } else {
                                        requestFromUrl(urlIndex + 1);
                                    }
                                } catch (Exception ignored) {
                                }
                                return;
                            }
                        }
                    }

                    requestFromUrl(urlIndex + 1);
                }

                @Override
                public void onFailure(BaseRequest baseRequest, IOException e) {
                    // Transport errors move on to the next URL in the same way as rejected
                    // responses.
                    requestFromUrl(urlIndex + 1);
                }
            });

        } catch (Throwable e) {
            // A synchronous error while building or enqueuing the request is only logged; nothing
            // is posted to the handler.
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + e);
        }
    }

    /**
     * Does nothing until setEnabled(true). Main-process loaders get a forced refresh, which uses
     * the shorter six-minute interval in fetchIfDue.
     */
    public static void refreshSettings(Context context, int index) {
        if (enabled) {
            SettingsLoader loader = ConfigCenter.getInstance().getLoader(index, context);
            if (loader != null) {
                if (NetworkUtils.isMainProcess(context)) {
                    loader.refresh(true);
                } else {
                    loader.refresh();
                }
            }
        }
    }

    /**
     * Location parameters are added only when both latitude and longitude are present, and the
     * city is URI-encoded. Provider-derived parameters are skipped when the config has no params
     * provider.
     */
    private void addCommonParams(UrlRequest request) {
        if (request == null) return;
        Address address = null;
        if (ConfigCenter.getInstance().getConfig(index).getParamsProvider() != null) {
            address = ConfigCenter.getInstance().getConfig(index).getParamsProvider().getLocation(context);
        }
        if (address != null && address.hasLatitude() && address.hasLongitude()) {
            request.addQueryParam(AppUtils.decodeBase64Utf8(""), "" + address.getLatitude());
            request.addQueryParam(AppUtils.decodeBase64Utf8(""), "" + address.getLongitude());
            String city = address.getLocality();
            if (!TextUtils.isEmpty(city)) {
                request.addQueryParam(AppUtils.decodeBase64Utf8(""), Uri.encode(city));
            }
        }

        if (forced) {
            request.addQueryParam(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        }
        try {
            // Catching Throwable also covers an empty SUPPORTED_ABIS array.
            String primaryAbi = Build.SUPPORTED_ABIS[0];
            request.addQueryParam(AppUtils.decodeBase64Utf8(""), primaryAbi);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (ConfigCenter.getInstance().getConfig(index).getParamsProvider() != null) {
            request.addQueryParam(AppUtils.decodeBase64Utf8(""), "" + ConfigCenter.getInstance().getConfig(index).getParamsProvider().getAppId());
            request.addQueryParam(AppUtils.decodeBase64Utf8(""), ConfigCenter.getInstance().getConfig(index).getParamsProvider().getPlatform());
            request.addQueryParam(AppUtils.decodeBase64Utf8(""), ConfigCenter.getInstance().getConfig(index).getParamsProvider().getChannel());
            request.addQueryParam(AppUtils.decodeBase64Utf8(""), "" + ConfigCenter.getInstance().getConfig(index).getParamsProvider().getVersionCode());
            request.addQueryParam(AppUtils.decodeBase64Utf8(""), ConfigCenter.getInstance().getConfig(index).getParamsProvider().getDeviceId());
        }
    }

    public static void setExecutor(ThreadPoolExecutor threadPoolExecutor) {
        executor = threadPoolExecutor;
    }

    /**
     * Accepts either a raw string, whose status is re-checked here, or an already-checked
     * JSONObject; any other type returns false. getJSONObject throws when the data key is absent.
     */
    private boolean handleResponse(Object json) throws JSONException {
        JSONObject jsonObject = null;
        if (json instanceof String) {
            String jsonStr = (String) json;
            if (TextUtils.isEmpty(jsonStr)) {
                return false;
            }
            jsonObject = new JSONObject(jsonStr);
            String message = jsonObject.getString(AppUtils.decodeBase64Utf8(""));
            if (!AppUtils.decodeBase64Utf8("").equals(message)) {
                return false;
            }
        } else if (json instanceof JSONObject) {
            jsonObject = (JSONObject) json;
        }

        if (jsonObject == null) {
            return false;
        }

        JSONObject data = jsonObject.getJSONObject(AppUtils.decodeBase64Utf8(""));

        // The saved success time is what init reads back into lastFetchTime on a later start.
        // apply writes asynchronously.
        synchronized (this) {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE).edit();
            long currTime = System.currentTimeMillis();
            editor.putLong(AppUtils.decodeBase64Utf8(""), currTime);
            editor.apply();
        }


        if (ConfigCenter.getInstance().getConfig(index).getSettingsListener() != null) {
            ConfigCenter.getInstance().getConfig(index).getSettingsListener().onSettingsReceived(data);
        }

        return true;
    }

    private void sendMessage(int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * On the first call both timestamps are zeroed, so the elapsed-time checks pass at once.
     * Example: with forceFetch true, a success 10 minutes ago gives 600000 > 360000. The fetch
     * then also needs the last attempt to be over 2 minutes old, or init not yet run.
     */
    private void fetchIfDue(boolean forceFetch) {
        if (requesting) {
            return;
        }

        if (firstRun) {
            firstRun = false;
            lastFetchTime = 0;
            lastAttemptTime = 0;
        }

        // 强制时间隔为 6 分钟，否则为 12 小时；两次尝试之间至少间隔 2 分钟
        long interval = forceFetch ? 360000L : 43200000L;
        long now = System.currentTimeMillis();
        if (now - lastFetchTime > interval && (now - lastAttemptTime > 120000L
                || !initialized)) {
            fetchAsync();
        }
    }

    /**
     * Lazily creates a two-thread pool with an unbounded queue; core threads time out after 20
     * idle seconds. Double-checked under the class lock.
     */
    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (SettingsLoader.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(2, 2, 20,
                            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return executor;
    }

    /**
     * Starts the URL chain at index 0. fetchNow ignores the returned value.
     */
    private boolean requestFirstUrl() {
        String[] urls = getUrls();
        if (urls == null || urls.length == 0) {
            return false;
        }
        requestFromUrl(0);
        return false;
    }

    /**
     * Connect, read and write timeouts are each 10 seconds.
     */
    private NetworkClient getHttpClient() {
        if (httpClient == null) {
            NetworkClient.Builder httpClientBuilder = new NetworkClient.Builder();
            httpClient = httpClientBuilder
                    .setConnectTimeout(10L, TimeUnit.SECONDS)
                    .setReadTimeout(10L, TimeUnit.SECONDS)
                    .setWriteTimeout(10L, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    public void refresh() {
        refresh(false);
    }

    /**
     * Only 101 records a success time. Both codes clear requesting and may re-run refresh during
     * the first run. Unknown codes return before fetching is released.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101:
                requesting = false;
                lastFetchTime = System.currentTimeMillis();
                Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                if (firstRun) {
                    refresh();
                }
                break;
            case 102:
                requesting = false;
                if (firstRun) {
                    refresh();
                }
                Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                break;
            default:
                return;
        }
        fetching.set(false);
    }

    /**
     * A non-local loader schedules a reload only while lastFetchTime is still 0 or less, so once
     * fetchIfExpired has run, later non-local refreshes do nothing. Executor errors are swallowed.
     */
    public synchronized void refresh(boolean forceFetch) {
        if (isLocal) {
            fetchIfDue(forceFetch);
        } else if (lastFetchTime <= 0) {
            try {
                getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        fetchIfExpired();
                    }
                });
            } catch (Throwable e) {
            }
        }
    }

    /**
     * The time is stamped before reload is called, so a reload that throws still waits the full
     * hour. Example: if the last reload was 30 minutes ago, 1800000 is not greater than 3600000,
     * so nothing happens.
     */
    public synchronized void fetchIfExpired() {
        if (System.currentTimeMillis() - lastFetchTime > 3600000L) {
            lastFetchTime = System.currentTimeMillis();
            try {
                if (ConfigCenter.getInstance().getConfig(index).getSettingsListener() != null) {
                    ConfigCenter.getInstance().getConfig(index).getSettingsListener().reload();
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Runs init first so lastFetchTime reflects the saved time. With forceFetch false it posts 102
     * at once, which only resets state. fetchAsync always passes true.
     */
    public void fetchNow(boolean forceFetch) {
        Logger2.debug(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""));
        init();
        requesting = true;
        if (!forceFetch) {
            handler.sendEmptyMessage(102);
            return;
        }
        try {
            requestFirstUrl();
        } catch (Exception e) {
            fetching.set(false);
        }
    }

    /**
     * Always returns true once scheduled. lastAttemptTime is stamped before the compareAndSet, so
     * an attempt skipped because a fetch is already running still delays the next one by 2
     * minutes. Nothing happens without a network.
     */
    public boolean fetchAsync() {
        Logger2.debug(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("") + fetching.get());
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean isNetworkAvailable = NetworkChecker.isNetworkAvailable(context);
                if (isNetworkAvailable) {
                    lastAttemptTime = System.currentTimeMillis();
                    if (!fetching.compareAndSet(false, true)) {
                        Logger2.debug(AppUtils.decodeBase64Utf8(""),
                                AppUtils.decodeBase64Utf8(""));
                        return;
                    }

                    fetchNow(isNetworkAvailable);
                }

            }
        });
        return true;
    }

    /**
     * Runs its body at most once per loader, because initialized is set before any work. A missing
     * saved time gives lastFetchTime 0, which leaves fetchIfDue free to fetch.
     */
    public synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        SharedPreferences prefs = context.getSharedPreferences(
                AppUtils.decodeBase64Utf8(""), 0);
        long lastFetchTimeFromConfig = prefs.getLong(
                AppUtils.decodeBase64Utf8(""), 0L);

        // 保存的时间晚于当前时间时，以当前时间为准
        boolean savedTimeAhead = false;
        long now = System.currentTimeMillis();
        if (lastFetchTimeFromConfig > now) {
            savedTimeAhead = true;
        }

        // Example: if the saved time is ahead of the current clock, lastFetchTime becomes now, so
        // the next fetch waits a full interval instead of being blocked until the clock catches
        // up.
        if (savedTimeAhead) {
            lastFetchTime = now;
        } else {
            lastFetchTime = lastFetchTimeFromConfig;
        }

        try {
            if (ConfigCenter.getInstance().getConfig(index).getSettingsListener() != null) {
                ConfigCenter.getInstance().getConfig(index).getSettingsListener().load();
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Returns without doing anything on the main thread. Off it, local loaders only run init;
     * others apply the hourly reload gate. All errors are swallowed.
     */
    public void tryRefresh() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        try {
            if (isLocal) {
                init();
            } else {
                fetchIfExpired();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Never returns null: a missing provider, or a null or empty list, yields an empty array.
     */
    public String[] getUrls() {
        String[] urls = null;
        if (ConfigCenter.getInstance().getConfig(index).getParamsProvider() != null) {
            urls = ConfigCenter.getInstance().getConfig(index).getParamsProvider().getSettingsUrls();
        }
        if (urls != null && urls.length > 0) {
            return urls;
        }
        return new String[0];
    }
}
