// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk;

import p14m.R141;

public class IDislikeClosedListener {
    public R141 onItemClickClosed() {
        return null;
    }
}
