// Stand-in for Pangle SDK internal class WebClientWrapper (adexpress webview): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.webview;

public class WebClientWrapper {
    public WebClientWrapper(WebClientListener webClientListener) {
    }

    public void setListener(WebClientListener webClientListener) {
    }
}
