// Stand-in for com.ironsource.sdk.config.SdkConfig (ironSource SDK internal).
package com.ironsource.sdk.config;

public class SdkConfig {

    public enum ConfigMode {
        FULL, STANDARD, BASIC;
    }
}
