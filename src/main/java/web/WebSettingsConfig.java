package web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kh.f0_2;

public final class WebSettingsConfig extends kh.a_2 {
    @Override
    public final f0_2 d(WebView webView) {
        f(webView);
        WebSettings webSettings = this.a;
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        return this;
    }

    @Override
    public final void e(kh.c_2 web) {
    }
}
