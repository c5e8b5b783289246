// Stand-in for com.iab.omid.library.ironsrc.adsession.DeviceCategory (ironSource SDK internal).
package com.iab.omid.library.ironsrc.adsession;

public enum DeviceCategory {
    CTV;
}
