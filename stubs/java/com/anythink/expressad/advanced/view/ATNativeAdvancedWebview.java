// Stand-in for com.anythink.expressad.advanced.view.ATNativeAdvancedWebview (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.view;

import android.content.Context;
import com.anythink.expressad.atsignalcommon.a.b_2;
import com.anythink.expressad.atsignalcommon.listener.DefaultWebViewListener;

public class ATNativeAdvancedWebview {
    public ATNativeAdvancedWebview(Context context) {
    }

    public Object getParent() {
        return null;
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
