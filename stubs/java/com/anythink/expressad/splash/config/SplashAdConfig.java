// Stand-in for com.anythink.expressad.splash.config.SplashAdConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.config;

public class SplashAdConfig {
}
