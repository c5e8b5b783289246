// Stand-in for com.iab.omid.library.ironsrc.Omid (OMID, ironSource build).
package com.iab.omid.library.ironsrc;

public class Omid {

    public static String getVersion() {
        return "";
    }

    public static boolean isActive() {
        // Always false; OMID reports true after activation.
        return false;
    }
}
