// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

public class Permission {
    public static Permission DEFAULT;

    public static Permission STRICT;
}
