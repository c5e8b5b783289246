// Stand-in for Pangle SDK internal class BridgeLifecycle (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

public class BridgeLifecycle {
    public void onClose() {
    }
}
