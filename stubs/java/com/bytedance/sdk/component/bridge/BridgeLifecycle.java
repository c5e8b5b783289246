// Stand-in for Pangle SDK internal class BridgeLifecycle (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

import p14m.R769;

public class BridgeLifecycle {
    public R769 onClose() {
        return null;
    }
}
