// Stand-in for Pangle SDK internal class ArgumentChecker (cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache2;

public class ArgumentChecker {
    public static void check(Object obj, String string) {
    }
}
