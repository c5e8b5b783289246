// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.settings;

public class DebugSettings {
    public boolean enabled;

    public CharSequence url;
}
