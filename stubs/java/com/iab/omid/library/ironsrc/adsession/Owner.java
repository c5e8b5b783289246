// Stand-in for com.iab.omid.library.ironsrc.adsession.Owner (ironSource SDK internal).
package com.iab.omid.library.ironsrc.adsession;

public class Owner {
    public static final Owner NATIVE = null;
    public static final int NONE = 0;
    public static Owner valueOf(String s) {
        return null;
    }
}
