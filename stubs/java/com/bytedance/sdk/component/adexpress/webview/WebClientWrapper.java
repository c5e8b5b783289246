// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.webview;

import p14m.R1245;

public class WebClientWrapper {
    public WebClientWrapper(WebClientListener webClientListener) {
    }

    public R1245 setListener(WebClientListener webClientListener) {
        return null;
    }
}
