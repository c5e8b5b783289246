// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.host.util;

import p14m.R1284;
import p14m.R1285;

public class Buffer {
    public R1284 writeByte(int i) {
        return null;
    }

    public R1285 writeNumber(long l) {
        return null;
    }

    public String readString() {
        return null;
    }
}
