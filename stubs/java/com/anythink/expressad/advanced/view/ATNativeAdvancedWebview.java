// Stand-in for com.anythink.expressad.advanced.view.ATNativeAdvancedWebview (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.view;

import android.content.Context;
import com.anythink.expressad.atsignalcommon.a.b_2;
import com.anythink.expressad.atsignalcommon.listener.DefaultWebViewListener;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;

public class ATNativeAdvancedWebview extends WindVaneWebView {
    public ATNativeAdvancedWebview(Context context) {
    }

    public boolean isDestroyed() {
        return false;
    }

    public void loadUrl(String s) {
    }

    public void setWebViewClient(NativeAdvancedWebViewClient nativeAdvancedWebViewClient) {
    }

    public Object setWebViewListener(b_2 b_2) {
        return null;
    }

    public Object setWebViewListener(DefaultWebViewListener defaultWebViewListener) {
        return null;
    }
}
