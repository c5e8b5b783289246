// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.offset;

public class Type2 {
    public static Type2 DEFAULT;
}
