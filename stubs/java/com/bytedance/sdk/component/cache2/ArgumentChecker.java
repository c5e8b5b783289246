// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache2;

import p14m.R1283;

public class ArgumentChecker {
    public static R1283 check(Object obj, String string) {
        return null;
    }
}
