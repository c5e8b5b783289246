// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import java.io.File;

public class HashUtils {
    public static String digest(Object obj) {
        return null;
    }

    public static String hash(String string) {
        return null;
    }

    public static String hashString(String string) {
        return null;
    }

    public static String hashFile(File file) {
        return null;
    }
}
