// Stand-in for com.iab.omid.library.ironsrc.adsession.Owner (OMID, ironSource build).
package com.iab.omid.library.ironsrc.adsession;

public enum Owner {
    /**
     * OMID's Owner also has JAVASCRIPT.
     */
    NATIVE, NONE;
}
