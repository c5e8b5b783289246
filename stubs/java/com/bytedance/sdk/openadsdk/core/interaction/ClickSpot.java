// Stand-in for Pangle SDK internal class ClickSpot (core interaction): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.interaction;

public class ClickSpot {
    public static class Entry {
    }
}
