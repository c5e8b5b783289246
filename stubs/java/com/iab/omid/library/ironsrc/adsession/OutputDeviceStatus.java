// Stand-in for com.iab.omid.library.ironsrc.adsession.OutputDeviceStatus (ironSource SDK internal).
package com.iab.omid.library.ironsrc.adsession;

public enum OutputDeviceStatus {
    UNKNOWN, NOT_DETECTED;
}
