// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net.http;

import p14m.R32;
import p14m.R33;

public class Headers {
    public int size() {
        return 0;
    }

    public R32 name(int i) {
        return null;
    }

    public R33 value(int i) {
        return null;
    }
}
