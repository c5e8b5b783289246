// Stand-in for com.iab.omid.library.ironsrc.adsession.OutputDeviceStatus (OMID, ironSource build).
package com.iab.omid.library.ironsrc.adsession;

public enum OutputDeviceStatus {
    UNKNOWN, NOT_DETECTED;
}
