// Stand-in for Pangle SDK internal class Player (overseas player): only the members its callers use; nothing is fetched, answers are neutral.
package com.com.bytedance.overseas.sdk.player;

import p14m.R795;
import p14m.R796;

public class Player {
    public R795 setMuted(boolean flag) {
        return null;
    }

    public R796 release() {
        return null;
    }
}
