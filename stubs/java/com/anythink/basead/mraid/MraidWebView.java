// Stand-in for com.anythink.basead.mraid.MraidWebView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MraidWebView extends WebView {
    public MraidWebView(Context context) {
        super(context);
    }

    public void loadDataWithBaseURL(String s, String s2, String s3, String s4, Object o) {
    }

    public void setSSLEnabled(boolean b) {
    }

    public void setTag(String s) {
    }
}
