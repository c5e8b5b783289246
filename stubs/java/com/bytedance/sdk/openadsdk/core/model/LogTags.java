// Stand-in for Pangle SDK internal class LogTags (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class LogTags {
    public static String xorDecode(String string) {
        return null;
    }
}
