// Stand-in for Pangle SDK internal class Player (overseas player): only the members its callers use; nothing is fetched, answers are neutral.
package com.com.bytedance.overseas.sdk.player;

public class Player {
    public void setMuted(boolean flag) {
    }

    public void release() {
    }
}
