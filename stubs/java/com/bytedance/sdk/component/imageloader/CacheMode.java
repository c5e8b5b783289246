// Stand-in for Pangle SDK internal class CacheMode (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

import p14m.F500;

public class CacheMode {
    public Object DEFAULT;

    public static F500 DISK;
}
