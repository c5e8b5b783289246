// Stand-in for Pangle SDK internal class DebugSettings (core settings): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.settings;

public class DebugSettings {
    public boolean enabled;

    public String url;
}
