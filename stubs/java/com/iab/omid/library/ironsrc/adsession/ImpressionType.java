// Stand-in for com.iab.omid.library.ironsrc.adsession.ImpressionType (OMID, ironSource build).
package com.iab.omid.library.ironsrc.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT;
}
