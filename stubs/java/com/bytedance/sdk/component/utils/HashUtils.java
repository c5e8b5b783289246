// Stand-in for Pangle SDK internal class HashUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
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
