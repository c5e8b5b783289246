// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader;

import p14m.F500;

public class CacheMode {
    public Object DEFAULT;

    public static F500 DISK;
}
