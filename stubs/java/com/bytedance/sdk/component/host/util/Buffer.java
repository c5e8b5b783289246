// Stand-in for Pangle SDK internal class Buffer (host util): only the members its callers use; nothing is fetched, answers are neutral.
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
