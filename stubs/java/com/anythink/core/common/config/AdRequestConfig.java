// Stand-in for com.anythink.core.common.config.AdRequestConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.config;

public class AdRequestConfig {
}
