// Stand-in for com.iab.omid.library.ironsrc.adsession.Partner (OMID, ironSource build).
package com.iab.omid.library.ironsrc.adsession;

public class Partner {

    public static Partner createPartner(String s, String s2) {
        // Always null; OMID returns a Partner and rejects a blank name or version.
        return null;
    }
}
