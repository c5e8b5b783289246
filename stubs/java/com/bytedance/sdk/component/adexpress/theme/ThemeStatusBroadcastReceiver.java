// Stand-in for Pangle SDK internal class ThemeStatusBroadcastReceiver (adexpress theme): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.theme;

import com.bytedance.sdk.component.adexpress.webview.BaseExpressWebView;
import p14m.R1113;

public class ThemeStatusBroadcastReceiver {
    public R1113 addListener(BaseExpressWebView baseExpressWebView) {
        return null;
    }
}
