// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load;

import p14m.F1061;
import p14m.F1062;

public class CacheMode {
    public static F1062 MEMORY;

    public static F1061 MEMORY_AND_DISK;
}
