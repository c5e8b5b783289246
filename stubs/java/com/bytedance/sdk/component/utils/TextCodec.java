// Stand-in for Pangle SDK internal class TextCodec (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

public class TextCodec {
    public static String decode(String string) {
        return null;
    }
}
