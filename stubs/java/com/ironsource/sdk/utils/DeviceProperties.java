// Stand-in for com.ironsource.sdk.utils.DeviceProperties (ironSource SDK internal).
package com.ironsource.sdk.utils;

import android.content.Context;

public class DeviceProperties {
    public Object manufacturer;
    public Object model;
    public Object deviceType;
    public Object language;
    public Object country;
    public static DeviceProperties getInstance(Context context) {
        return null;
    }
}
