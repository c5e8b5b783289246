// Stand-in for com.iab.omid.library.ironsrc.adsession.DeviceCategory (OMID, ironSource build).
package com.iab.omid.library.ironsrc.adsession;

public enum DeviceCategory {
    CTV;
}
