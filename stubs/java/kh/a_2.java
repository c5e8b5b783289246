// Stand-in for com.just.agentweb.AbsAgentWebSettings (R8 name; a = the WebView's settings, d = toSetting, e = bindAgentWeb, f = settings with defaults).
package kh;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class a_2 implements f0_2 {
    public WebSettings a;

    @Override
    public f0_2 d(WebView webView) {
        f(webView);
        return this;
    }

    public abstract void e(c_2 agentWeb);

    public void f(WebView webView) {
        a = webView.getSettings();
        a.setJavaScriptEnabled(true);
        a.setSupportZoom(true);
        a.setDomStorageEnabled(true);
        a.setAllowFileAccess(true);
        a.setLoadsImagesAutomatically(true);
        a.setDefaultTextEncodingName("utf-8");
    }
}
