// Stand-in for com.anythink.expressad.splash.config.SplashAdConfig (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.config;

public class SplashAdConfig {
}
