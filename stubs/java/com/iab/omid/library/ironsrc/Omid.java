// Stand-in for com.iab.omid.library.ironsrc.Omid (ironSource SDK internal).
package com.iab.omid.library.ironsrc;

public class Omid {
    public static Object getVersion() {
        return null;
    }
    public static boolean isActive() {
        return false;
    }
}
