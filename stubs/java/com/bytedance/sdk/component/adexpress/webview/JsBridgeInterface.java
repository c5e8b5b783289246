// Stand-in for Pangle SDK internal class JsBridgeInterface (adexpress webview): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.webview;

import com.bytedance.sdk.component.bridge.JsBridgeHandler;

public class JsBridgeInterface {
    public JsBridgeInterface(JsBridgeHandler jsBridgeHandler) {
    }

    public void setHandler(JsBridgeHandler jsBridgeHandler) {
    }
}
