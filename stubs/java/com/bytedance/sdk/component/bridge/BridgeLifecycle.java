// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

import p14m.R769;

public class BridgeLifecycle {
    public R769 onClose() {
        return null;
    }
}
