// Stand-in for com.anythink.core.config.AdFormatConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.config;

public class AdFormatConfig {
    public static AdFormatConfig parse(String s) {
        return null;
    }
}
