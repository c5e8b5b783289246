// Stand-in for Pangle SDK internal class CacheMode (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

public class CacheMode {
    public static Object DEFAULT;

    public static Object DISK;
}
