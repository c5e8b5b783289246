// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.interaction;

public class ClickInfo {
    public static class Entry {
    }
}
