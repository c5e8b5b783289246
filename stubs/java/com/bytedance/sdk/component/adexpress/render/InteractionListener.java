// Stand-in for Pangle SDK internal class InteractionListener (adexpress render): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.render;

import com.bytedance.sdk.component.adexpress.webview.BaseExpressWebView;
import p14m.R1108;
import p14m.R1110;

public class InteractionListener {
    public R1108 onInteractionFailed(int i) {
        return null;
    }

    public R1110 onInteraction(BaseExpressWebView baseExpressWebView, ExpressLayoutParams expressLayoutParams) {
        return null;
    }
}
