// Stand-in for com.anythink.basead.event.VideoAd2 (AnyThink/TopOn SDK, internal).
package com.anythink.basead.event;

public class VideoAd2 {
}
