// Stand-in for Pangle SDK internal class ThemeStatusBroadcastReceiver (adexpress theme): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.theme;

import com.bytedance.sdk.component.adexpress.webview.BaseExpressWebView;

public class ThemeStatusBroadcastReceiver {
    public void addListener(BaseExpressWebView baseExpressWebView) {
    }
}
