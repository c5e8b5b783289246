// Stand-in for com.ironsource.sdk.config.SdkConfig.ConfigMode (ironSource SDK internal).
package com.ironsource.sdk.config.SdkConfig;

public class ConfigMode {
    public int FULL;
    public int STANDARD;
    public int BASIC;
}
