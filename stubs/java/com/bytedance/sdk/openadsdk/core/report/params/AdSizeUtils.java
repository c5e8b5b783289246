// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.report.params;

public class AdSizeUtils {
    public static AdSizeUtils exactTypes;

    public static AdSizeUtils partialTypes;
}
