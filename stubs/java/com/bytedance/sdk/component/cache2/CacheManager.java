// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache2;

import p14m.R1003;
import p14m.R955;

public class CacheManager {
    public static R955 getInstance() {
        return null;
    }

    public static R1003 getUploader() {
        return null;
    }
}
