// Stand-in for com.anythink.basead.mraid.MraidWebView (AnyThink/TopOn SDK, internal).
package com.anythink.basead.mraid;

import android.content.Context;
import com.anythink.basead.loader.WebLoadTaskClient;

public class MraidWebView {
    public MraidWebView(Context context) {
    }

    public void loadDataWithBaseURL() {
    }

    public void loadDataWithBaseURL(String s, String s2, String s3, String s4, Object o) {
    }

    public void setSSLEnabled() {
    }

    public void setSSLEnabled(boolean b) {
    }

    public void setTag() {
    }

    public void setTag(String s) {
    }

    public void setWebViewClient() {
    }

    public void setWebViewClient(WebLoadTaskClient webLoadTaskClient) {
    }
}
