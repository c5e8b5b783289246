// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

public class PolicyFactory {
    public SecurityPolicy create(String string) {
        return null;
    }

    public static class Listener {
    }
}
