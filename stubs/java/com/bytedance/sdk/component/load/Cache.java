// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
