// Stand-in for Pangle SDK internal class PolicyFactory (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

public class PolicyFactory {
    public SecurityPolicy create(String string) {
        return null;
    }

    public interface Listener {
    }
}
