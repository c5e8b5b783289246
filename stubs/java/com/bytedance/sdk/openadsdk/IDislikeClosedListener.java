// Stand-in for Pangle SDK internal class IDislikeClosedListener (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

import p14m.R141;

public class IDislikeClosedListener {
    public R141 onItemClickClosed() {
        return null;
    }
}
