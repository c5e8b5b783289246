// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTContainer (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.bt.module;

public class AnythinkBTContainer {
    public void onAdClose() {
    }
}
