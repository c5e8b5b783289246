// Stand-in for com.iab.omid.library.ironsrc.utils.DeviceCategoryUtils (OMID, ironSource build).
package com.iab.omid.library.ironsrc.utils;

public class DeviceCategoryUtils {

    public static Object getDeviceCategory() {
        return null;
    }
}
