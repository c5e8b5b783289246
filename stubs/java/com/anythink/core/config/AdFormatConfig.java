// Stand-in for com.anythink.core.config.AdFormatConfig (AnyThink/TopOn SDK, internal).
package com.anythink.core.config;

public class AdFormatConfig {
    public static AdFormatConfig parse(String s) {
        return null;
    }
}
