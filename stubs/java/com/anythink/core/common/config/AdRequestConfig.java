// Stand-in for com.anythink.core.common.config.AdRequestConfig (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.config;

public class AdRequestConfig {
}
