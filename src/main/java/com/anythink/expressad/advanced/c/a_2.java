/*
 * Loads one advanced native ad from an ad response, downloads each resource its campaign names,
 * renders its HTML in the view's web view and reports at most one result to a listener. Setters
 * first supply the view, listener, config and display options. a(d_2) then filters the response to
 * its first campaign and either reports success at once or starts every download from b(campaign).
 * Each download callback sends a message to the main-looper handler C, which sets view readiness
 * flags, loads the web view or reports failure. Success goes through a(campaign, type) and failure
 * through b(message, type), both guarded by the volatile flag v; b() detaches the listener and
 * closes the loader.
 */
package com.anythink.expressad.advanced.c;

import com.anythink.expressad.foundation.g.d.b_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.anythink.core.common.config.n_2;
import com.anythink.expressad.advanced.js.NativeAdvancedJSBridgeImpl;
import com.anythink.expressad.advanced.js.NativeAdvancedJsUtils;
import com.anythink.expressad.advanced.view.ATNativeAdvancedView;
import com.anythink.expressad.advanced.view.ATNativeAdvancedWebview;
import com.anythink.expressad.foundation.util2.o_2;
import com.anythink.expressad.foundation.util2.p_2;
import com.anythink.expressad.foundation.util2.t_2;
import com.anythink.expressad.foundation.util2.x_2;
import com.anythink.expressad.videocommon.cache.e_2;
import com.anythink.expressad.videocommon.cache.i_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告加载器状态类
 */
public final class a_2 {

    /**
     * Message id for a cached page: the handler takes the campaign from obj, resolves the cached
     * copy of its c() url and loads it into the web view with the type carried in arg1.
     */
    private static final int j = 1;

    /**
     * 消息处理 - 加载错误
     */
    private static final int k = 2;

    /**
     * 消息处理 - 展示广告
     */
    private static final int l = 3;
    /**
     * 消息处理 - 尾页资源就绪
     */
    private static final int m = 4;
    /**
     * 消息处理 - 视频缓存就绪
     */
    private static final int n = 5;

    /**
     * Tag shared by this class's log calls and its d_2.a reports; it is static, so every loader
     * uses the same value, and d() exposes it to the anonymous callbacks.
     */
    private static String a = app.util.AppUtils.decodeBase64Utf8("");
    /**
     * Count of responses handled by a(d_2). f() raises it by one each time and resets it to 0 when
     * no config is set or the count passes config.t().
     */
    private int A;
    private long d;
    /**
     * Listener that receives the single success or failure result; b() clears it so that closing
     * the loader fires no callback.
     */
    private com.anythink.expressad.advanced.b.a_2 e;
    /**
     * Target view whose H5, end card and video flags are set by the handler and web view callbacks
     * and read before success is reported.
     */
    private ATNativeAdvancedView g;
    /**
     * Config from a(config); only its t() value is read here, as the limit for counter A.
     */
    private com.anythink.expressad.d.c_2 h;
    /**
     * Campaign being loaded, stored by a(campaign); a(String) builds the video cache key from it
     * and returns an empty string while it is null.
     */
    private com.anythink.expressad.foundation.d.c_2 i;
    /**
     * o is the allow-skip value set by a(int) and p the countdown set by b(int); both are copied
     * into each new JS bridge.
     */
    private int o;
    private int p;
    private int q;
    private int r;
    private String s;
    /**
     * Type passed with failures raised from the handler, the timeout runnable D and b(), unlike
     * the fixed 2 used on the download paths.
     */
    private int t;
    private boolean u;
    /**
     * One-shot guard: the first call to a(campaign, type) or b(message, type) that gets through
     * sets it, and every later result is dropped. Being volatile, a value set on one thread is
     * seen by callbacks on other threads.
     */
    private volatile boolean v;
    /**
     * Cache listeners are held in fields so b() can release them; each is replaced when its
     * download is started again.
     */
    private com.anythink.expressad.videocommon.d.b_2 w;
    private i_2.d_2 x;
    private i_2.d_2 y;
    /**
     * Request id taken from the response's c() by b(response).
     */
    private String z;
    private String B = "";

    /**
     * Main-looper handler that receives every download result, so view flags and web view calls
     * run on the UI thread. Each case ignores a message whose obj is null or of the wrong type.
     */
    private Handler C = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1: {
                    Object obj = message.obj;
                    int arg1 = message.arg1;
                    if (obj != null && obj instanceof com.anythink.expressad.foundation.d.c_2) {
                        com.anythink.expressad.foundation.d.c_2 campaign =
                                (com.anythink.expressad.foundation.d.c_2) obj;
                        // i_2 maps the campaign's c() url to its cached copy; arg1 is 2 on the
                        // path set up by g(campaign).
                        String url = i_2.a().c(campaign.c());
                        a_2.a(a_2.this, url, campaign, arg1);
                    }
                    return;
                }
                // Download failure: obj holds the error text, and the load fails with type t.
                case 2: {
                    Object obj = message.obj;
                    if (obj != null && obj instanceof String) {
                        a_2.a(a_2.this, obj.toString(), a_2.b(a_2.this));
                    }
                    return;
                }
                case 3: {
                    Object obj = message.obj;
                    if (obj != null && obj instanceof com.anythink.expressad.foundation.d.c_2) {
                        com.anythink.expressad.foundation.d.c_2 campaign =
                                (com.anythink.expressad.foundation.d.c_2) obj;
                        a_2.a(a_2.this, campaign, a_2.b(a_2.this));
                    }
                    return;
                }
                // Flag the end card as ready, then retry a(campaign, type), which reports success
                // only when c_2.a accepts the view and no result was given yet.
                case 4: {
                    Object obj = message.obj;
                    if (obj != null && obj instanceof com.anythink.expressad.foundation.d.c_2) {
                        if (a_2.a(a_2.this) != null) {
                            a_2.a(a_2.this).setEndCardReady(true);
                        }
                        com.anythink.expressad.foundation.d.c_2 campaign =
                                (com.anythink.expressad.foundation.d.c_2) obj;
                        a_2.a(a_2.this, campaign, a_2.b(a_2.this));
                    }
                    return;
                }
                // Same as message 4, but sets the video flag.
                case 5: {
                    Object obj = message.obj;
                    if (obj != null && obj instanceof com.anythink.expressad.foundation.d.c_2) {
                        if (a_2.a(a_2.this) != null) {
                            a_2.a(a_2.this).setVideoReady(true);
                        }
                        com.anythink.expressad.foundation.d.c_2 campaign =
                                (com.anythink.expressad.foundation.d.c_2) obj;
                        a_2.a(a_2.this, campaign, a_2.b(a_2.this));
                    }
                    return;
                }
                default:
                    return;
            }
        }
    };

    /**
     * Timeout task: if it runs before i() removes it, the load fails with type t. a(long)
     * schedules it.
     */
    private Runnable D = new Runnable() {
        @Override
        public final void run() {
            a_2.a(a_2.this, app.util.AppUtils.decodeBase64Utf8(""), a_2.b(a_2.this));
        }
    };

    /**
     * Application context from the n_2 singleton, used for the t_2 checks in b(response).
     */
    private Context f = n_2.a().f();
    private String c;
    private String b;

    /**
     * placementId and unitId go into every JS bridge; unitId also stamps each campaign and keys
     * the video cache calls.
     */
    public a_2(String placementId, String unitId) {
        c = placementId;
        b = unitId;
    }

    /**
     * Static bridges like this let the anonymous callbacks reach private members.
     */
    public static void a(a_2 loader, String url, com.anythink.expressad.foundation.d.c_2 campaign, int type) {
        loader.a(url, campaign, type);
    }

    /**
     * Failure path: cancels the timeout, reports through d_2.a, sets v and notifies the listener.
     * A second call, or any call after a success, does nothing.
     */
    private void b(String message, int type) {
        if (!v) {
            i();
            d_2.a(message, app.util.AppUtils.decodeBase64Utf8(""), a);
            v = true;
            com.anythink.expressad.advanced.b.a_2 listener = this.e;
            if (listener != null) {
                listener.a(message, type);
            }
        }
    }

    /**
     * Preloads the campaign's y() image; success queues message 4 with type 2 and failure queues
     * message 2. b(campaign) performs the same steps inline.
     */
    private void c(final com.anythink.expressad.foundation.d.c_2 campaign) {
        b_2.a(n_2.a().f()).a(campaign.y(), new com.anythink.expressad.foundation.g.d.c_2() {
            @Override
            public final void a(Bitmap bitmap, String url) {
                String tag = a_2.d();
                androidx.activity.e_2.d(url, app.util.AppUtils.decodeBase64Utf8(""), tag);
                if (a_2.d(a_2.this) != null) {
                    // The runnable posts to the main thread first and only then sends the message,
                    // so the message is queued behind work already waiting there.
                    a_2.d(a_2.this).post(new Runnable() {
                        @Override
                        public final void run() {
                            Message message = Message.obtain();
                            message.what = 4;
                            message.obj = campaign;
                            message.arg1 = 2;
                            a_2.d(a_2.this).sendMessage(message);
                        }
                    });
                }
            }

            @Override
            public final void a(final String error, String url) {
                String tag = a_2.d();
                androidx.activity.e_2.d(url, app.util.AppUtils.decodeBase64Utf8(""), tag);
                if (a_2.d(a_2.this) != null) {
                    a_2.d(a_2.this).post(new Runnable() {
                        @Override
                        public final void run() {
                            Message message = Message.obtain();
                            message.what = 2;
                            message.obj = error;
                            a_2.d(a_2.this).sendMessage(message);
                        }
                    });
                }
            }
        });
    }

    /**
     * Preloads the campaign's be() image; success queues message 3, which only retries the success
     * check, and failure queues message 2.
     */
    private void e(final com.anythink.expressad.foundation.d.c_2 campaign) {
        b_2.a(n_2.a().f()).a(campaign.be(), new com.anythink.expressad.foundation.g.d.c_2() {
            @Override
            public final void a(Bitmap bitmap, String url) {
                String tag = a_2.d();
                androidx.activity.e_2.d(url, app.util.AppUtils.decodeBase64Utf8(""), tag);
                if (a_2.d(a_2.this) != null) {
                    a_2.d(a_2.this).post(new Runnable() {
                        @Override
                        public final void run() {
                            Message message = Message.obtain();
                            message.obj = campaign;
                            message.what = 3;
                            a_2.d(a_2.this).sendMessage(message);
                        }
                    });
                }
            }

            @Override
            public final void a(final String error, String url) {
                String tag = a_2.d();
                androidx.activity.e_2.d(url, app.util.AppUtils.decodeBase64Utf8(""), tag);
                if (a_2.d(a_2.this) != null) {
                    a_2.d(a_2.this).post(new Runnable() {
                        @Override
                        public final void run() {
                            Message message = Message.obtain();
                            message.what = 2;
                            message.obj = error;
                            a_2.d(a_2.this).sendMessage(message);
                        }
                    });
                }
            }
        });
    }

    /**
     * Renders a page in the view's web view: builds a new JS bridge holding only this campaign,
     * attaches a listener that turns page events into results, then loads url on the main thread.
     * If the view or its web view is null nothing happens, and no result is reported.
     */
    private void a(final String url, final com.anythink.expressad.foundation.d.c_2 campaign, final int type) {
        ATNativeAdvancedView view = this.g;
        if (view != null && view.getAdvancedNativeWebview() != null) {
            NativeAdvancedJSBridgeImpl bridge = new NativeAdvancedJSBridgeImpl(this.g.getContext(), c, b);
            ArrayList<com.anythink.expressad.foundation.d.c_2> list = new ArrayList<>();
            list.add(campaign);
            bridge.setCampaignList(list);
            bridge.setAllowSkip(o);
            bridge.setCountdownS(p);
            this.g.setAdvancedNativeJSBridgeImpl(bridge);
            final ATNativeAdvancedWebview advancedNativeWebview = this.g.getAdvancedNativeWebview();
            // Checked again after the bridge is attached; a missing or destroyed web view fails
            // the load with the caller's type.
            if (advancedNativeWebview == null) {
                b(app.util.AppUtils.decodeBase64Utf8(""), type);
                return;
            }
            if (advancedNativeWebview.isDestroyed()) {
                b(app.util.AppUtils.decodeBase64Utf8(""), type);
                return;
            }
            advancedNativeWebview.setWebViewListener(new com.anythink.expressad.atsignalcommon.a.b_2() {
                @Override
                public final void onPageFinished(WebView webView, String pageUrl) {
                    super.onPageFinished(webView, pageUrl);
                    o_2.d(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
                    // Campaigns whose s() is true are not marked ready when the page finishes;
                    // they become ready only through readyState.
                    if (!campaign.s()) {
                        a_2.a(a_2.this).setH5Ready(true);
                        o_2.d(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
                        com.anythink.expressad.advanced.a.a_2.a(campaign.Z());
                        a_2.b(a_2.this, campaign, type);
                    }
                    // Fired for every finished page, whether or not it was marked ready.
                    NativeAdvancedJsUtils.fireOnJSBridgeConnected(webView);
                }

                @Override
                public final void onReceivedError(WebView webView, int errorCode, String description,
                        String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    o_2.d(app.util.AppUtils.decodeBase64Utf8(""),
                            new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(errorCode).append("  ").append(description)
                                    .append("  ").append(failingUrl).toString());
                    // Any error passed to this callback fails the load, with the description as
                    // the message.
                    a_2.b(a_2.this, description, type);
                }

                @Override
                public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                        SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    o_2.d(app.util.AppUtils.decodeBase64Utf8(""),
                            new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(sslError.getPrimaryError()).toString());
                    // SSL errors fail the load, and the message carries the failing URL.
                    a_2.b(a_2.this, new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(sslError.getUrl()).toString(),
                            type);
                }

                @Override
                public final void readyState(WebView webView, int state) {
                    super.readyState(webView, state);
                    o_2.d(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8("").concat(String.valueOf(state)));
                    // State 1 from the page means ready. Any other state fails the load, so a page
                    // that is ready must report exactly 1.
                    if (state == 1) {
                        a_2.a(a_2.this).setH5Ready(true);
                        com.anythink.expressad.advanced.a.a_2.a(campaign.Z());
                        a_2.b(a_2.this, campaign, type);
                        return;
                    }
                    a_2.b(a_2.this, app.util.AppUtils.decodeBase64Utf8(""), type);
                }
            });
            // Checked once more just before loading; a web view destroyed by now fails the load
            // instead.
            if (!advancedNativeWebview.isDestroyed()) {
                d_2.a(url, app.util.AppUtils.decodeBase64Utf8(""), a);
                Handler handler = C;
                if (handler != null) {
                    // loadUrl is posted to the main-looper handler, so it runs on the UI thread
                    // even when this method is called from another thread.
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            advancedNativeWebview.loadUrl(url);
                        }
                    });
                }
            } else {
                b(app.util.AppUtils.decodeBase64Utf8(""), type);
            }
        }
    }

    public static ATNativeAdvancedView a(a_2 loader) {
        return loader.g;
    }

    /**
     * Starts the timeout: after delay milliseconds D fails the load unless a result comes first,
     * because both result paths call i().
     */
    private void a(long delay) {
        C.postDelayed(D, delay);
    }

    public static void a(a_2 loader, com.anythink.expressad.foundation.d.c_2 campaign, int type) {
        loader.a(campaign, type);
    }

    public static void a(a_2 loader, String message, int type) {
        loader.b(message, type);
    }

    /**
     * Entry point for the chosen campaign: stores it in i, reports success at once with type 2
     * when c_2.a already accepts the view, and otherwise starts the downloads.
     */
    private void a(com.anythink.expressad.foundation.d.c_2 campaign) {
        i = campaign;
        if (c_2.a(this.g, campaign)) {
            a(campaign, 2);
            return;
        }
        b(campaign);
    }

    /**
     * Success path: needs c_2.a to accept the view and no earlier result, then cancels the
     * timeout, sets v and passes the campaign to the listener.
     */
    private void a(com.anythink.expressad.foundation.d.c_2 campaign, int type) {
        if (c_2.a(g, campaign) && !v) {
            i();
            v = true;
            com.anythink.expressad.advanced.b.a_2 listener = this.e;
            if (listener != null) {
                listener.a(campaign, type);
            }
        }
    }

    private void a(String message, int type) {
        b(message, type);
    }

    public static int b(a_2 loader) {
        return loader.t;
    }

    /**
     * Filters a response down to at most its first campaign. Returns null when the response or its
     * J list is null or empty, an empty list when the first campaign is rejected, and otherwise a
     * list holding it. A campaign is kept only if O() is not 99 and it names a page through c() or
     * d().
     */
    private List<com.anythink.expressad.foundation.d.c_2> b(com.anythink.expressad.foundation.d.d_2 response) {
        ArrayList<com.anythink.expressad.foundation.d.c_2> list;
        if (response != null && response.J != null && !response.J.isEmpty()) {
            list = new ArrayList<>();
            com.anythink.expressad.foundation.d.c_2 campaign = response.J.get(0);
            // The campaign is stamped with this loader's unit id before any check.
            campaign.l(b);
            z = response.c();
            if (campaign.O() != 99 && (!TextUtils.isEmpty(campaign.c()) || !TextUtils.isEmpty(campaign.d()))) {
                // When t_2.a(campaign) holds, i() records 1 if t_2.a(f, ba()) is true and 2
                // otherwise.
                if (t_2.a(campaign)) {
                    campaign.i(t_2.a(f, campaign.ba()) ? 1 : 2);
                }
                // When ae() is not 1 and t_2.a(f, ba()) is true, the campaign is rejected unless
                // t_2.a(campaign) also holds; the empty list then makes a(response) fail.
                if (campaign.ae() != 1 && t_2.a(f, campaign.ba())) {
                    o_2.d(a, new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(campaign.bb())
                            .append(app.util.AppUtils.decodeBase64Utf8("")).toString());
                    if (!t_2.a(campaign)) {
                        return list;
                    }
                }
                list.add(campaign);
            }
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Countdown copied into the next JS bridge as p.
     */
    private void b(int countdownSeconds) {
        this.p = countdownSeconds;
    }

    /**
     * Static form of b(campaign, type): success is tried only once the view reports H5 ready.
     */
    public static void b(a_2 loader, com.anythink.expressad.foundation.d.c_2 campaign, int type) {
        if (loader.g.isH5Ready()) {
            loader.a(campaign, type);
        }
    }

    public static void b(a_2 loader, String message, int type) {
        loader.b(message, type);
    }

    /**
     * Starts one download for each resource the campaign names, each reporting back through
     * handler C: the c() page via g, the d() HTML via f, the S() video via h, the be() image as
     * message 3, the I() end card via d and the y() image as message 4. The view's resource state
     * is cleared before any of them starts.
     */
    private void b(final com.anythink.expressad.foundation.d.c_2 campaign) {
        ATNativeAdvancedView view = this.g;
        if (view != null) {
            view.clearResState();
        }
        if (!TextUtils.isEmpty(campaign.c())) {
            o_2.a(a, new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(campaign.c()).toString());
            g(campaign);
        }
        if (!TextUtils.isEmpty(campaign.d())) {
            o_2.a(a, new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(campaign.d()).toString());
            f(campaign);
        }
        if (!TextUtils.isEmpty(campaign.S())) {
            o_2.a(a, new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(campaign.S()).toString());
            h(campaign);
        }
        if (!TextUtils.isEmpty(campaign.be())) {
            o_2.a(a, new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(campaign.be()).toString());
            com.anythink.expressad.foundation.g.d.b_2.a(n_2.a().f()).a(campaign.be(),
                    new com.anythink.expressad.foundation.g.d.c_2() {
                        @Override
                        public final void a(Bitmap bitmap, String url) {
                            String tag = a_2.d();
                            androidx.activity.e_2.d(url, app.util.AppUtils.decodeBase64Utf8(""), tag);
                            if (a_2.d(a_2.this) != null) {
                                a_2.d(a_2.this).post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        Message message = Message.obtain();
                                        message.obj = campaign;
                                        message.what = 3;
                                        a_2.d(a_2.this).sendMessage(message);
                                    }
                                });
                            }
                        }

                        @Override
                        public final void a(final String error, String url) {
                            String tag = a_2.d();
                            androidx.activity.e_2.d(url, app.util.AppUtils.decodeBase64Utf8(""), tag);
                            if (a_2.d(a_2.this) != null) {
                                a_2.d(a_2.this).post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        Message message = Message.obtain();
                                        message.what = 2;
                                        message.obj = error;
                                        a_2.d(a_2.this).sendMessage(message);
                                    }
                                });
                            }
                        }
                    });
        }
        if (!TextUtils.isEmpty(campaign.I())) {
            o_2.a(a, new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(campaign.I()).toString());
            d(campaign);
        }
        if (!TextUtils.isEmpty(campaign.y())) {
            o_2.a(a, new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(campaign.y()).toString());
            com.anythink.expressad.foundation.g.d.b_2.a(n_2.a().f()).a(campaign.y(),
                    new com.anythink.expressad.foundation.g.d.c_2() {
                        @Override
                        public final void a(Bitmap bitmap, String url) {
                            String tag = a_2.d();
                            androidx.activity.e_2.d(url, app.util.AppUtils.decodeBase64Utf8(""), tag);
                            if (a_2.d(a_2.this) != null) {
                                a_2.d(a_2.this).post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        Message message = Message.obtain();
                                        message.what = 4;
                                        message.obj = campaign;
                                        message.arg1 = 2;
                                        a_2.d(a_2.this).sendMessage(message);
                                    }
                                });
                            }
                        }

                        @Override
                        public final void a(final String error, String url) {
                            String tag = a_2.d();
                            androidx.activity.e_2.d(url, app.util.AppUtils.decodeBase64Utf8(""), tag);
                            if (a_2.d(a_2.this) != null) {
                                a_2.d(a_2.this).post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        Message message = Message.obtain();
                                        message.what = 2;
                                        message.obj = error;
                                        a_2.d(a_2.this).sendMessage(message);
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Success is tried only once the view reports H5 ready.
     */
    private void b(com.anythink.expressad.foundation.d.c_2 campaign, int type) {
        if (g.isH5Ready()) {
            a(campaign, type);
        }
    }

    public static String c(a_2 loader) {
        return loader.s;
    }

    private void c(String message, int type) {
        b(message, type);
    }

    public static Handler d(a_2 loader) {
        return loader.C;
    }

    public static String d() {
        return a;
    }

    /**
     * Watches the i_2 cache for the end card url I(): success sends message 4 with type 2, and
     * failure clears the end card flag and sends message 2. Unlike the image loaders, it sends
     * straight to the handler without posting first.
     */
    private void d(final com.anythink.expressad.foundation.d.c_2 campaign) {
        y = new i_2.d_2() {
            @Override
            public final void a(String url) {
                String tag = a_2.d();
                androidx.activity.e_2.d(url, app.util.AppUtils.decodeBase64Utf8(""), tag);
                if (a_2.d(a_2.this) != null) {
                    Message message = Message.obtain();
                    message.what = 4;
                    message.obj = campaign;
                    message.arg1 = 2;
                    a_2.d(a_2.this).sendMessage(message);
                }
            }

            @Override
            public final void a(String error, String url) {
                String tag = a_2.d();
                androidx.activity.e_2.d(url, app.util.AppUtils.decodeBase64Utf8(""), tag);
                if (a_2.a(a_2.this) != null) {
                    a_2.a(a_2.this).setEndCardReady(false);
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = error;
                a_2.d(a_2.this).sendMessage(message);
            }
        };
        i_2.a().b(campaign.I(), y);
    }

    private int e() {
        return p;
    }

    /**
     * Counts handled responses in A. With no config, or once the count goes past config.t(), it
     * resets to 0; for example with t() equal to 3, the fourth call resets it. Exceptions are
     * logged and swallowed, so counting cannot stop a load.
     */
    private void f() {
        try {
            int count = ++A;
            com.anythink.expressad.d.c_2 config = this.h;
            if (config == null || count > config.t()) {
                o_2.b(a, app.util.AppUtils.decodeBase64Utf8(""));
                A = 0;
            }
            o_2.b(a, new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(A).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the d() HTML into a readable local file and loads it. If d() is not an existing path,
     * a file named by a hash of d() is written under the i directory, or named by the current time
     * when the hash is empty; a file already there with that name is reused as it is. A readable
     * file is stored with campaign.b and loaded on the main thread with type 2; otherwise, or on
     * any exception, the load fails with type 2.
     */
    private void f(final com.anythink.expressad.foundation.d.c_2 campaign) {
        try {
            FileOutputStream stream = null;
            File file = null;
            try {
                String path = campaign.d();
                file = new File(path);
                if (!file.exists()) {
                    String directory = com.anythink.expressad.foundation.g.c.d_2
                            .b(com.anythink.expressad.foundation.g.c.a_2.i);
                    String hash = p_2.a(x_2.a(campaign.d()));
                    String fileName = (TextUtils.isEmpty(hash) ? String.valueOf(System.currentTimeMillis()) : hash)
                            .concat(app.util.AppUtils.decodeBase64Utf8(""));
                    file = new File(directory, fileName);
                    if (!file.exists()) {
                        stream = new FileOutputStream(file);
                        stream.write((app.util.AppUtils.decodeBase64Utf8("") + com.anythink.expressad.d.b.a_2.a().b()
                                + app.util.AppUtils.decodeBase64Utf8("") + campaign.d()).getBytes());
                        stream.flush();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Write errors set j on the campaign to an empty string; the readability check
                // below then decides the outcome.
                campaign.j("");
            } finally {
                // Closed in finally so that a failed write does not leave the stream open.
                if (stream != null) {
                    stream.close();
                }
            }
            if (file.exists() && file.isFile() && file.canRead()) {
                campaign.b(file.getAbsolutePath());
                o_2.a(a, app.util.AppUtils.decodeBase64Utf8(""));
                Handler handler = C;
                if (handler != null) {
                    final File localFile = file;
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            // The page URL is the file's absolute path with a prefix added; type 2
                            // marks the result.
                            a_2.a(a_2.this,
                                    new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(localFile.getAbsolutePath()).toString(),
                                    campaign, 2);
                        }
                    });
                }
            } else {
                o_2.a(a, app.util.AppUtils.decodeBase64Utf8(""));
                b(app.util.AppUtils.decodeBase64Utf8(""), 2);
            }
        } catch (Exception e) {
            b(e.getMessage(), 2);
        }
    }

    private static void g() {
    }

    /**
     * Watches the i_2 cache for the page url c(): success sends message 1 with type 2 so the
     * handler loads the cached page, and failure sends message 2.
     */
    private void g(final com.anythink.expressad.foundation.d.c_2 campaign) {
        x = new i_2.d_2() {
            @Override
            public final void a(String url) {
                o_2.a(a_2.d(), app.util.AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
                Message message = Message.obtain();
                message.what = 1;
                message.obj = campaign;
                message.arg1 = 2;
                a_2.d(a_2.this).sendMessage(message);
            }

            @Override
            public final void a(String error, String url) {
                o_2.a(a_2.d(),
                        new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(url).append(" ").append(error).toString());
                Message message = Message.obtain();
                message.what = 2;
                message.obj = error;
                a_2.d(a_2.this).sendMessage(message);
            }
        };
        i_2.a().b(campaign.c(), x);
    }

    private void h() {
        A = 0;
    }

    /**
     * Registers a video listener with the e_2 cache for this unit, using code 298 in both calls.
     * If the video for A() is already ready, the view's video flag is set and success is tried at
     * once; otherwise d(b) is called and the result comes later as message 5 or 2.
     */
    private void h(final com.anythink.expressad.foundation.d.c_2 campaign) {
        w = new com.anythink.expressad.videocommon.d.b_2() {
            @Override
            public final void a(String url) {
                o_2.a(a_2.d(), app.util.AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
                Message message = Message.obtain();
                message.obj = campaign;
                message.what = 5;
                a_2.d(a_2.this).sendMessage(message);
            }

            @Override
            public final void a(String error, String url) {
                o_2.a(a_2.d(), app.util.AppUtils.decodeBase64Utf8("").concat(String.valueOf(error)));
                Message message = Message.obtain();
                message.obj = error;
                message.what = 2;
                a_2.d(a_2.this).sendMessage(message);
            }
        };
        ArrayList<com.anythink.expressad.foundation.d.c_2> list = new ArrayList<>();
        list.add(campaign);
        e_2.a().a(b, list, 298, w);
        if (!e_2.a().a(298, b, campaign.A())) {
            o_2.a(a, app.util.AppUtils.decodeBase64Utf8(""));
            e_2.a().d(b);
            return;
        }
        o_2.a(a, app.util.AppUtils.decodeBase64Utf8(""));
        g.setVideoReady(true);
        a(campaign, 2);
    }

    /**
     * Cancels the pending timeout; both result paths call it before reporting.
     */
    private void i() {
        C.removeCallbacks(D);
    }

    private static void j() {
    }

    public final String a() {
        return B;
    }

    /**
     * Prefers the cached local video file over the given url. The key joins aZ(), S() and B() of
     * the current campaign, and the file path is returned only when the e_2 entry for that key has
     * state 5 and its file exists; state 4, for example, returns url unchanged. With no current
     * campaign the result is an empty string, and an exception leaves url as given.
     */
    public final String a(String url) {
        if (i != null) {
            try {
                String key = i.aZ() + i.S() + i.B();
                com.anythink.expressad.videocommon.b.c_2 cache = e_2.a().a(b, key);
                if (cache != null) {
                    int state = cache.k();
                    if (state == 5) {
                        String filePath = cache.e();
                        if (new File(filePath).exists()) {
                            o_2.d(a, new StringBuilder(app.util.AppUtils.decodeBase64Utf8(""))
                                    .append(filePath).append(app.util.AppUtils.decodeBase64Utf8("")).append(state).toString());
                            url = filePath;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            url = "";
        }
        return url;
    }

    /**
     * Allow-skip value; it affects only JS bridges built after this call.
     */
    public final void a(int allowSkip) {
        this.o = allowSkip;
    }

    public final void a(int r, int q) {
        this.r = r;
        this.q = q;
    }

    public final void a(com.anythink.expressad.advanced.b.a_2 listener) {
        this.e = listener;
    }

    /**
     * Set this before passing a response: the readiness checks call methods on the view directly.
     */
    public final void a(ATNativeAdvancedView view) {
        this.g = view;
    }

    public final void a(com.anythink.expressad.d.c_2 config) {
        this.h = config;
    }

    /**
     * Handles one response and uses at most its first campaign. The campaign gets a(true) and
     * b(false) when it has a c() url or its d() contains the marker text, else a(false) and
     * b(true); for example, empty c() and d() give a(false) and b(true). A null or empty filter
     * result fails the load with type 2.
     */
    public final void a(com.anythink.expressad.foundation.d.d_2 response) {
        List<com.anythink.expressad.foundation.d.c_2> list = b(response);
        if (list != null && list.size() > 0) {
            f();
            o_2.b(a, new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(list.size()).toString());
            com.anythink.expressad.foundation.d.c_2 campaign = list.get(0);
            if (TextUtils.isEmpty(campaign.c())
                    && (TextUtils.isEmpty(campaign.d()) || !campaign.d().contains(app.util.AppUtils.decodeBase64Utf8("")))) {
                campaign.a(false);
                campaign.b(true);
            } else {
                campaign.a(true);
                campaign.b(false);
            }
            a(campaign);
            return;
        }
        o_2.b(a, app.util.AppUtils.decodeBase64Utf8(""));
        b(app.util.AppUtils.decodeBase64Utf8(""), 2);
    }

    /**
     * Closes the loader. The listener is cleared before the failure call, so that call only
     * cancels the timeout, reports through d_2.a and sets v, if no result came yet, without
     * notifying anyone. Since v stays set, a listener added afterwards receives no result from
     * this loader.
     */
    public final void b() {
        if (e != null) {
            e = null;
        }
        b(app.util.AppUtils.decodeBase64Utf8(""), t);
        if (w != null) {
            w = null;
        }
        if (x != null) {
            x = null;
        }
    }

    /**
     * Campaign last passed to a(campaign), or null before any response is accepted.
     */
    public final com.anythink.expressad.foundation.d.c_2 c() {
        return i;
    }
}
