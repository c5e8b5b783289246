// Stand-in for Pangle SDK internal class InteractionListener (adexpress render): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.render;

import com.bytedance.sdk.component.adexpress.webview.BaseExpressWebView;

public class InteractionListener {
    public void onInteractionFailed(int i) {
    }

    public void onInteraction(BaseExpressWebView baseExpressWebView, ExpressLayoutParams expressLayoutParams) {
    }
}
