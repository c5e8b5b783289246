// Stand-in for com.ironsource.sdk.config.ConfigModes (ironSource SDK internal).
package com.ironsource.sdk.config;

public class ConfigModes {

    public enum ConfigMode {
        ENABLED, DISABLED;
    }
}
