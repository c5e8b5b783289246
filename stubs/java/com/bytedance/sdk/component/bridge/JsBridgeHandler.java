// Stand-in for Pangle SDK internal class JsBridgeHandler (bridge): the WebView side of the JS bridge; runs results as script in the page.
package com.bytedance.sdk.component.bridge;

import android.content.Context;
import android.webkit.WebView;

public class JsBridgeHandler extends AbstractJsBridge {
    private WebView webView;

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public Context createContext(BridgeBuilder config) {
        return config.context != null ? config.context : config.webView.getContext();
    }

    @Override
    public void configure(BridgeBuilder config) {
        webView = config.webView;
    }

    @Override
    public void evaluate(String action) {
        if (!destroyed && webView != null) {
            webView.evaluateJavascript(action, null);
        }
    }
}
