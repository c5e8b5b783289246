/*
 * Controls one ad WebView t and the session u that talks to its page. The constructor only stores
 * the Activity, config, ad Id and size. The static b(controller, pageId) later creates t,
 * registers a b_2 JavaScript interface and a WebViewClient wrapping c_2$b, and links t into u.c.
 * Page messages arrive on handleMessageFromAd, state calls pause or resume t, and errors go back
 * through b(callbackId, message) while u exists. Teardown destroys t, sends a final event carrying
 * the ad Id, and clears u and v.
 */
package com.ironsource.sdk.webview2;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ironsource.sdk.events.f_2;
import com.ironsource.sdk.utils.Logger;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告控制类，负责处理所有的WebView控制
 */
public class c_2 implements e_2 {
    // 承载广告页面的WebView
    public WebView t;
    // 拼接页面地址时使用
    public String a;
    // 广告Id
    public final String s;
    // 创建WebView所用的Activity
    public Activity v;
    // 与页面交互的会话
    public com.ironsource.sdk.b.b_2 u;
    // 广告尺寸
    public com.ironsource.sdk.a_2 d;

    public c_2(final com.ironsource.sdk.b.a_2 config, final Activity context, final String adId,
               final com.ironsource.sdk.a_2 settings) {
        v = context;

        // The session gets the ad Id and config now; its link to the WebView, u.c, is only set by
        // the static b once t exists.
        u = new com.ironsource.sdk.b.b_2();
        u.d = adId;
        s = adId;
        u.a = config;

        d = settings;
    }

    /**
     * Null until the static b has created the WebView.
     */
    @Override
    public final WebView a() {
        return t;
    }

    @Override
    public final synchronized void a(final String eventName, final String id) {
        // v doubles as the torn-down flag: the Runnable sets it to null, so a call after teardown
        // has finished returns here.
        if (v == null) {
            return;
        }

        Logger.i("", AppUtils.decodeBase64Utf8(
                ""));

        com.ironsource.environment.e.a_2.a.a(
                new Runnable() {

                    @Override
                    public void run() {

                        // t is destroyed before the final event goes out through u, and the
                        // session's a and b are cleared only after that event.
                        try {
                            if (t != null) {
                                t.destroy();
                            }

                            final JSONObject
                                    argsObject = new JSONObject();
                            argsObject.put(AppUtils.decodeBase64Utf8(
                                    ""),
                                    s);

                            if (u != null) {
                                u.a(eventName, argsObject);
                                u.a = null;
                                u.b = null;
                            }

                            // Clearing u makes later b(callbackId, message) calls do nothing, and
                            // clearing v makes this method return early.
                            u = null;
                            v = null;
                        } catch (final Exception e) {
                            AppUtils.decodeBase64Utf8(
                                    "");
                            com.ironsource.sdk.a.d_2.a(f_2.q, new com.ironsource.sdk.a.a_2()
                                    .a(AppUtils.decodeBase64Utf8(""), e.getMessage())
                                    .a);

                            b(id, e.getMessage());
                        }
                    }
                });

    }

    /**
     * Accepts exactly two state values, compared case-sensitively: one pauses t and the other
     * resumes it. An empty or any other state is answered through b(callbackId, ...).
     * u.a(adViewId) runs only after a successful pause or resume.
     */
    @Override
    public final void a(final String state, final String adViewId,
                        final String callbackId) {
        if (TextUtils.isEmpty(state)) {
            b(callbackId, AppUtils.decodeBase64Utf8(
                    ""));
            return;
        }

        Logger.i("",
                AppUtils.decodeBase64Utf8("")
                        + state);

        try {
            if (state.equals(AppUtils.decodeBase64Utf8(
                    ""))) {
                t.onPause();
            } else if (state.equals(AppUtils.decodeBase64Utf8(
                    ""))) {
                t.onResume();
            } else {
                b(callbackId, AppUtils.decodeBase64Utf8(
                        ""));
                return;
            }

            u.a(adViewId);
        } catch (Exception e) {
            b(callbackId, AppUtils.decodeBase64Utf8(
                    ""));
        }

    }

    /**
     * Only adViewId is passed on, to u.b; failures are logged, not reported back to the page.
     */
    @Override
    public final void a(final JSONObject message, final String adViewId,
                        final String callbackId) {

        try {
            u.b(adViewId);
        } catch (Exception e) {
            Logger.i("",
                    AppUtils.decodeBase64Utf8("")
                            + e.getMessage());

        }
    }

    /**
     * 通知发生了错误
     */
    public final void b(final String callbackId, final String message) {
        if (u != null) {
            u.a(callbackId, message);
        }
    }

    /**
     * Reads one string from params and passes it with adId and callbackId to u.a. A missing key or
     * any failure there is logged and rethrown to the caller.
     */
    @Override
    public final void b(final JSONObject params, final String adId,
                        final String callbackId) throws JSONException {
        try {
            u.a(params.getString(AppUtils.decodeBase64Utf8(
                    ""))
                    , adId, callbackId);
        } catch (Exception e) {
            Logger.i("",
                    AppUtils.decodeBase64Utf8("")
                            + e.getMessage());
            throw e;
        }

    }

    /**
     * Called by page JavaScript through the interface registered in the static b, so it runs on a
     * WebView background thread rather than the UI thread.
     */
    @JavascriptInterface
    public void handleMessageFromAd(final String msg) {
        // u is read once into session, so the steps below all use the same reference even if
        // teardown clears u meanwhile.
        final com.ironsource.sdk.b.b_2 session = u;

        try {
            final JSONObject
                    message = new JSONObject(msg);

            String id = message.optString(
                    AppUtils.decodeBase64Utf8(""));

            // A message with no Id, or with an Id that session.c rejects, is forwarded whole
            // through session.a, and handling stops.
            if (TextUtils.isEmpty(id) || !session.c(id)) {
                session.a(AppUtils.decodeBase64Utf8(""), message);
                return;
            }

            // For one particular Id, matched ignoring case, session.a turns the message into a
            // state object, and its string form is fed back to the session.
            if (id.equalsIgnoreCase(
                    AppUtils.decodeBase64Utf8(""))) {
                JSONObject
                        stateMessage = session.a(message);
                session.a(stateMessage.toString(), null, null);
                return;
            }
        } catch (final JSONException e) {
            final String tag = session.e;
            AppUtils.decodeBase64Utf8(
                    "");
            e.printStackTrace();
        }
    }

    /**
     * Builds the WebView on the controller's Activity v, so this must run before teardown nulls v.
     */
    public static void b(final c_2 controller, final String pageId) {
        Logger.i("", AppUtils.decodeBase64Utf8(
                ""));

        controller.t = new WebView(controller.v);
        controller.t.addJavascriptInterface(new b_2(controller),
                AppUtils.decodeBase64Utf8(
                        ""));
        controller.t.setWebViewClient(new com.ironsource.sdk.b.c_2(new c_2$b(controller,
                pageId)));
        com.ironsource.sdk.utils.d_2.a(controller.t);

        // Links the new view to the session, so u works with the current t.
        controller.u.c = controller.t;
    }

    /**
     * Only URLs with a fixed prefix are rebuilt, as another prefix plus controller.a plus the tail
     * starting at a second marker; the tail is searched in the text after the first occurrence of
     * a third marker. If that marker is absent, indexOf gives -1 and -1 + 1 = 0, so rest is the
     * whole url. If the second marker is absent, substring(-1) throws
     * StringIndexOutOfBoundsException. Other URLs are returned unchanged.
     */
    public static String c(final c_2 controller, String url) {
        if (url.startsWith(AppUtils.decodeBase64Utf8(
                ""))) {
            final String rest = url.substring(
                    url.indexOf(
                            AppUtils.decodeBase64Utf8(""))
                            + 1);
            url = AppUtils.decodeBase64Utf8(
                    "")
                    + controller.a
                    + rest.substring(
                    rest.indexOf(
                            AppUtils.decodeBase64Utf8(""))
            );
        }
        return url;
    }
}
