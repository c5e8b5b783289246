/*
 * Wraps one SSWebView that shows an ad template, taking an idle one from WebViewPool when possible
 * and otherwise creating one from the context held by AdExpressConfig. The owner sets the page URL
 * first, then calls setRenderListener, which checks the view, offline resources and template data,
 * and either runs a script in a pooled view or loads the URL in a fresh one, reporting early
 * failures as code 102 or 103. render then validates the layout size and, on the main thread,
 * resizes the view and reports success or fails. destroy returns the view to the pool or destroys
 * it, and bindActivity ties this object to its hosting activity's destruction.
 */
package com.bytedance.sdk.component.adexpress.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.adexpress.ExpressClickInfo;
import com.bytedance.sdk.component.adexpress.ExpressView;
import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.cache.OfflineResources;
import com.bytedance.sdk.component.adexpress.model.ExpressTemplateInfo;
import com.bytedance.sdk.component.adexpress.render.ExpressClickListener;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderCallback;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderable;
import com.bytedance.sdk.component.adexpress.render.DynamicItemInfo;
import com.bytedance.sdk.component.adexpress.render.ExpressLayoutParams;
import com.bytedance.sdk.component.adexpress.render.RenderListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeChangeListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.adexpress.util.DisplayUtil;
import com.bytedance.sdk.component.utils.JsBridgeUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.widget.SSWebView;

import app.util.AppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Base class for express ads rendered in a WebView.
 */
public abstract class BaseExpressWebView implements ExpressView, ExpressRenderable, RenderListener, ThemeChangeListener {

    /**
     * Set by render from the layout params; doRenderAd only shows the view when it is true, and
     * destroy uses it to choose recycling over destroying.
     */
    public boolean isVisible;
    public ExpressTemplateInfo templateInfo;
    /**
     * Passed to onRenderStatus after a successful render; it starts as GONE and nothing in this
     * class changes it.
     */
    public int visibility = View.GONE;
    /**
     * Guards destroy so that releaseResources and the hand-back to the pool run at most once per
     * object.
     */
    public AtomicBoolean destroyed = new AtomicBoolean(false);
    public SSWebView webView;
    private String pageUrl;
    private ExpressClickListener clickListener;
    private JSONObject extraData;
    private String templateId;

    /**
     * Volatile because render may run on a worker thread while doRenderAd reads the callback later
     * on the main thread.
     */
    private volatile ExpressRenderCallback renderCallback;

    /**
     * True when the WebView was taken from the pool.
     */
    private boolean fromPool = false;
    /**
     * When true, doRenderAd treats the render as failed and destroys the WebView even if the ad is
     * visible.
     */
    private boolean forceReload;

    private Context context;
    private DynamicItemInfo model;
    /**
     * Hash code of the activity found by bindActivity; 0 means unbound, and onActivityDestroyed
     * then ignores every activity.
     */
    private int activityHash;

    /**
     * If the pool is empty and AdExpressConfig has no context, webView stays null, which
     * setRenderListener later reports as failure 102.
     */
    public BaseExpressWebView(final Context tt, DynamicItemInfo creative, ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver) {
        this.context = tt;
        this.model = creative;
        this.templateId = creative.getTemplateId();
        this.extraData = creative.getExtraData();
        themeStatusBroadcastReceiver.addListener(this);
        webView = WebViewPool.getInstance().acquire();
        if (webView == null) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            if (AdExpressConfig.getContext() != null) {
                webView = new SSWebView(AdExpressConfig.getContext());
            }
        } else {
            fromPool = true;
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        }
    }

    /**
     * Sets the WebView size from dp values.
     */
    @UiThread
    private void resize(float width, float height) {
        // Converts the dp size to pixels through DisplayUtil using the constructor's context and
        // writes it into the view's layout params.
        model.getRenderTracker().onResize();
        int widthFinal = (int) DisplayUtil.dpToPx(context, width);
        int heightFinal = (int) DisplayUtil.dpToPx(context, height);
        // Reusing existing params keeps their other fields; the cast expects FrameLayout params or
        // null.
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) getWebView2().getLayoutParams();
        // A view that has never been attached has no params yet, so new ones are built with the
        // target size.
        if (flp == null) {
            flp = new FrameLayout.LayoutParams(widthFinal, heightFinal);
        }
        flp.width = widthFinal;
        flp.height = heightFinal;
        getWebView2().setLayoutParams(flp);
    }

    /**
     * Runs on the main thread; for example isVisible true and forceReload false gives resize,
     * onRenderStatus and onRenderSuccess, while isVisible false destroys the WebView and fails
     * with the error code carried by the layout params.
     */
    private void doRenderAd(final ExpressLayoutParams layoutInfo, final float width, final float height) {
        boolean shouldRender = isVisible && !forceReload;
        if (!shouldRender) {
            WebViewPool.getInstance().destroyView(webView);
            notifyRenderResult(layoutInfo.getErrorCode());
            return;
        }
        resize(width, height);
        onRenderStatus(visibility);
        if (renderCallback != null) {
            renderCallback.onRenderSuccess(getWebView2(), layoutInfo);
        }
    }

    /**
     * Static entry used by the Runnable that render posts to the main looper.
     */
    public static void renderAd(BaseExpressWebView base, final ExpressLayoutParams info, final float width, final float height) {
        base.doRenderAd(info, width, height);
    }

    private void notifyRenderResult(int code) {
        if (renderCallback != null) {
            renderCallback.onRenderFail(code);
        }
    }

    @Override
    public int getActivityHash() {
        return activityHash;
    }

    /**
     * Called with the visibility once the ad has been laid out.
     */
    abstract public void onRenderStatus(int status);

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the activity recorded by bindActivity triggers teardown; other activities and an
        // unbound object are ignored.
        if (activityHash == 0 || activity == null || activity.hashCode() != activityHash) {
            return;
        }
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        // destroy runs before onReleased so subclass hooks see the released state.
        destroy();
        onReleased();
    }

    @Override
    public void onViewClick(View view, int clickType, ExpressClickInfo clickInfo) {
        if (clickListener != null) {
            clickListener.onClick(view, clickType, clickInfo);
        }
    }

    /**
     * The callback is stored first so later render calls can report to it; checks run in order:
     * view present (102), offline resources ready and URL set (102), template info or non-empty
     * extra data (103).
     */
    @Override
    public void setRenderListener(ExpressRenderCallback renderCallback) {
        this.renderCallback = renderCallback;
        if (getWebView2() == null || getWebView2().getWebView() == null) {
            renderCallback.onRenderFail(102);
            return;
        }
        if (!OfflineResources.isReady() || TextUtils.isEmpty(pageUrl)) {
            renderCallback.onRenderFail(102);
            return;
        }
        if (templateInfo == null && !OfflineResources.hasNonEmptyField(extraData)) {
            renderCallback.onRenderFail(103);
            return;
        }
        // Tells the render tracker whether this load reuses a pooled view.
        model.getRenderTracker().setWebViewReused(fromPool);
        // A pooled view already holds a loaded page, so a script is evaluated in it instead of
        // reloading; any exception destroys that view and fails with 102.
        if (fromPool) {
            try {
                String script = AppUtils.decodeBase64Utf8("");
                webView.resetLoadState();
                model.getRenderTracker().onLoadStart();
                JsBridgeUtils.evaluateJavascript(webView.getWebView(), script);
            } catch (Exception e) {
                Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                WebViewPool.getInstance().destroyView(webView);
                renderCallback.onRenderFail(102);
            }
        } else {
            // A fresh view resets its load state and loads the page URL set earlier through
            // setPageUrl.
            getWebView2().resetLoadState();
            model.getRenderTracker().onLoadStart();
            getWebView2().loadPageUrl(pageUrl);
        }
    }

    public void setClickListener(ExpressClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getRenderType() {
        return 0;
    }

    @Override
    public View getView() {
        return getWebViewContent();
    }

    public SSWebView getWebViewContent() {
        return getWebView2();
    }

    @Override
    public void render(final ExpressLayoutParams info) {
        // A missing params object and a non-positive width or height both fail with code 105.
        if (info == null) {
            if (renderCallback != null) {
                renderCallback.onRenderFail(105);
            }
            return;
        }

        boolean isVisible = info.isVisible();
        final float width = (float) info.getWidth();
        final float height = (float) info.getHeight();
        if (width <= 0 || height <= 0) {
            if (renderCallback != null) {
                renderCallback.onRenderFail(105);
            }
            return;
        }
        // Stored only after validation, so a rejected call leaves the previous value for destroy.
        this.isVisible = isVisible;

        final ExpressLayoutParams layoutInfo = info;
        // Already on the main thread the render runs at once; otherwise it is posted to the main
        // looper because resize touches the view.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doRenderAd(info, width, height);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    renderAd(BaseExpressWebView.this, layoutInfo, width, height);
                }
            });
        }
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
    }

    public SSWebView getWebView2() {
        return webView;
    }

    /**
     * Detaches the view, then recycles it into the pool after a visible render or destroys it
     * otherwise; later calls return at once.
     */
    public void destroy() {
        if (destroyed.get()) return;
        destroyed.set(true);
        releaseResources();

        // Removing the view from its parent lets the pool hand it to another owner that attaches
        // it elsewhere.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        // A successfully rendered WebView goes back to the pool, any other one is destroyed
        if (isVisible) {
            WebViewPool.getInstance().recycle(webView);
        } else {
            WebViewPool.getInstance().destroyView(webView);
        }
    }

    public void resumeTimers2() {
        if (getWebView2() == null) {
            return;
        }
        // Any exception from resumeTimers is swallowed so this call never fails.
        try {
            getWebView2().getWebView().resumeTimers();
        } catch (Exception e) {
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public abstract void releaseResources();

    /**
     * Called after the view was destroyed in onActivityDestroyed.
     */
    public void onReleased() {

    }

    /**
     * Calls onBeforeBind, then finds the activity hosting the view; when none is found the
     * previous hash is kept.
     */
    public void bindActivity() {
        onBeforeBind();
        Activity activity = com.bytedance.sdk.component.utils.ActivityUtils.getActivity(webView);
        if (activity != null) {
            activityHash = activity.hashCode();
        }
    }

    public void onBeforeBind() {

    }

}
