// Stand-in for Pangle SDK internal class Cache (load): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load;

import p14m.R1436;

public class Cache {
    public byte[] get(String string) {
        return null;
    }

    public R1436 put(String string, byte[] bytes) {
        return null;
    }
}
