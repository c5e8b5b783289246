// Stand-in for com.iab.omid.library.ironsrc.adsession.OutputDeviceStatus (ironSource SDK internal).
package com.iab.omid.library.ironsrc.adsession;

public class OutputDeviceStatus {
    public static final OutputDeviceStatus UNKNOWN = null;
    public static final int NOT_DETECTED = 0;
}
