// Stand-in for Pangle SDK internal class WebClientWrapper (adexpress webview): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.webview;

import p14m.R1245;

public class WebClientWrapper {
    public WebClientWrapper(WebClientListener webClientListener) {
    }

    public R1245 setListener(WebClientListener webClientListener) {
        return null;
    }
}
