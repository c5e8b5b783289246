// Stand-in for com.ironsource.sdk.utils.DeviceProperties (ironSource SDK internal).
package com.ironsource.sdk.utils;

import android.content.Context;

public class DeviceProperties {
    public String manufacturer;
    public String model;
    public String deviceType;
    public String language;
    public String country;

    /**
     * Null here, unlike the SDK's instance.
     */
    public static DeviceProperties getInstance(Context context) {
        return null;
    }
}
