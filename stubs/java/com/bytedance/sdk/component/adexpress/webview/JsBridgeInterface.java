// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
