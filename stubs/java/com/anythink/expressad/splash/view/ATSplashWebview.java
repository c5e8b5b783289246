// Stand-in for com.anythink.expressad.splash.view.ATSplashWebview (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.view;

import android.content.Context;
import android.view.View;
import com.anythink.expressad.atsignalcommon.webview.WebViewListener;

public class ATSplashWebview {
    public ATSplashWebview(Context context) {
    }

    public String getRequestId() {
        return null;
    }

    public boolean isDestroyed() {
        return false;
    }

    public void loadUrl(String s) {
    }

    public Object setOnTouchListener(View.OnTouchListener onTouchListener) {
        return null;
    }

    public void setRequestId(String s) {
    }

    public void setWebViewClient(SplashWebViewClient splashWebViewClient) {
    }

    public Object setWebViewListener(WebViewListener webViewListener) {
        return null;
    }
}
