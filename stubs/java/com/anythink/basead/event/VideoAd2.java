// Stand-in for com.anythink.basead.event.VideoAd2 (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.event;

public class VideoAd2 {
}
