// Stand-in for com.anythink.expressad.video.bt.module.BTBaseView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.bt.module;

public class BTBaseView {
}
