// Stand-in for com.iab.omid.library.ironsrc.adsession.ImpressionType (ironSource SDK internal).
package com.iab.omid.library.ironsrc.adsession;

public class ImpressionType {
    public static final boolean DEFINED_BY_JAVASCRIPT = false;
    public static Object values() {
        return null;
    }
}
