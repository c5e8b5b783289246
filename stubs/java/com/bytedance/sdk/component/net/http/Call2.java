// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net.http;

import p14m.R63;

public class Call2 {
    public R63 enqueue(Object obj) {
        return null;
    }
}
