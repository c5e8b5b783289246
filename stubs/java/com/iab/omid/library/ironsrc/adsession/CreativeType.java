// Stand-in for com.iab.omid.library.ironsrc.adsession.CreativeType (OMID, ironSource build).
package com.iab.omid.library.ironsrc.adsession;

public enum CreativeType {
    /**
     * OMID also has display, video and audio types.
     */
    DEFINED_BY_JAVASCRIPT;
}
