/*
 * A FrameLayout that sizes itself from the controller's d.a and d.b, holds the controller's
 * WebView t as its child, and forwards e_2 calls to that controller a. Teardown in a(eventName,
 * id) first sends the session's state through a.u when both u.a and u.b are set. It then removes
 * the WebView, runs the controller's own teardown and drops a, all inside a Runnable handed to
 * com.ironsource.environment.e.a_2.a.a. The two visibility callbacks log the new visibility and
 * report it with isShown() through a.u, and stop once a is null.
 */
package com.ironsource.sdk.webview2;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.sdk.utils.Logger;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告视图容器,该容器内部有一个WebView
 */
public final class a_2 extends FrameLayout implements e_2 {
    // 广告控制类
    public c_2 a;

    /**
     * Reads a.t directly, so it is only valid before teardown sets a to null.
     */
    @Override
    public final WebView a() {
        return a.t;
    }

    /**
     * 创建视图容器的各参数
     *
     * @param controller 广告控制类，负责处理所有的WebView控制
     * @param ctx        视图的Context
     */
    public a_2(final c_2 controller, final Context ctx) {
        super(ctx);

        // 根据指定的尺寸进行适配
        setLayoutParams(new LayoutParams(controller.d.a,
                controller.d.b));
        // The controller's WebView must already exist (created by the static c_2.b), because it is
        // added here as the only child and d supplies the layout size.
        this.a = controller;
        addView(controller.t);
    }

    /**
     * 销毁WebView.
     *
     * @param eventName 事件名称
     * @param id        消息Id
     */
    @Override
    public final synchronized void a(final String eventName, final String id) {
        // With no controller, session or WebView left there is nothing to tear down; after the
        // Runnable below has cleared a, repeated calls return here.
        if (a == null || a.u == null
                || a.t == null) {
            return;
        }

        final com.ironsource.sdk.webview2.a_2 self = this;

        // The state is only dispatched when both u.a and u.b are set; u.a is the config stored by
        // the c_2 constructor.
        if (a.u.a != null
                && a.u.b != null) {
            final JSONObject
                    state = a.u.a();
            // 分发事件
            a.u.a(AppUtils.decodeBase64Utf8(
                    ""), state);
        }

        // Removing the view, the controller teardown and clearing a all run inside this Runnable
        // rather than directly in this method.
        com.ironsource.environment.e.a_2.a.a(
                new Runnable() {

                    @Override
                    public void run() {
                        // 移除当前的View
                        self.removeView(a.t);
                        // 通知控制类销毁对应的资源
                        a.a(eventName, id);
                        // With a cleared, the null checks in the state overload and in the
                        // visibility callbacks make them return early.
                        a = null;
                    }
                });
    }

    @Override
    public final void a(final String state, final String adViewId,
                        final String callbackId) {
        if (a == null) {
            return;
        }

        a.a(state, adViewId, callbackId);
    }

    /**
     * These two forward without checking a, so callers must not use them after teardown.
     */
    @Override
    public final void a(final JSONObject message, final String adViewId,
                        final String callbackId) {
        a.a(message, adViewId, callbackId);
    }

    @Override
    public final void b(final JSONObject params, final String adId,
                        final String callbackId) throws JSONException {
        a.b(params, adId, callbackId);
    }

    /**
     * 监听该View的visible状态变化
     *
     * @param changedView 发生状态改变的View
     * @param visibility  View可视性状态
     */
    @Override
    public final void onVisibilityChanged(final View changedView, final int visibility) {
        Logger.i(AppUtils.decodeBase64Utf8(
                ""),
                AppUtils.decodeBase64Utf8("")
                        + visibility);

        if (a == null) {
            return;
        }

        // Reporting can fail, for example when the controller's teardown has already set a.u to
        // null. The exception is caught and printed so it does not leave the view callback.
        try {
            a.u.a(AppUtils.decodeBase64Utf8(
                    ""),
                    visibility, isShown());
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听包含该View的窗口状态变化
     *
     * @param visibility 窗口可视性状态
     */
    @Override
    public final void onWindowVisibilityChanged(final int visibility) {
        Logger.i(AppUtils.decodeBase64Utf8(
                ""),
                AppUtils.decodeBase64Utf8("")
                        + visibility);

        if (a == null) {
            return;
        }

        try {
            a.u.a(AppUtils.decodeBase64Utf8(
                    ""),
                    visibility, isShown());
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
