// Stand-in for Pangle SDK internal class ArgumentChecker (cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache2;

import p14m.R1283;

public class ArgumentChecker {
    public static R1283 check(Object obj, String string) {
        return null;
    }
}
