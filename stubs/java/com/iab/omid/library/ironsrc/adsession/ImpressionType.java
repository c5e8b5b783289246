// Stand-in for com.iab.omid.library.ironsrc.adsession.ImpressionType (ironSource SDK internal).
package com.iab.omid.library.ironsrc.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT;
}
