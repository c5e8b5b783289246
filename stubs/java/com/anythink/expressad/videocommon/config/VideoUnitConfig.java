// Stand-in for com.anythink.expressad.videocommon.config.VideoUnitConfig (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.config;

public class VideoUnitConfig {
}
