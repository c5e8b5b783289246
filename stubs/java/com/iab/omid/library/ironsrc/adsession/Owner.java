// Stand-in for com.iab.omid.library.ironsrc.adsession.Owner (ironSource SDK internal).
package com.iab.omid.library.ironsrc.adsession;

public enum Owner {
    NATIVE, NONE;
}
