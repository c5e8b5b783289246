// Stand-in for com.iab.omid.library.ironsrc.adsession.CreativeType (ironSource SDK internal).
package com.iab.omid.library.ironsrc.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT;
}
