// Stand-in for Pangle SDK internal class Call2 (net http): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.http;

import p14m.R63;

public class Call2 {
    public R63 enqueue(Object obj) {
        return null;
    }
}
