// Stand-in for Pangle SDK internal class JsBridgeInterface (adexpress webview): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.webview;

import com.bytedance.sdk.component.bridge.JsBridgeHandler;
import p14m.R1243;

public class JsBridgeInterface {
    public JsBridgeInterface(JsBridgeHandler jsBridgeHandler) {
    }

    public R1243 setHandler(JsBridgeHandler jsBridgeHandler) {
        return null;
    }
}
