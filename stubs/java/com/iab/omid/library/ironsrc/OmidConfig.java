// Stand-in for com.iab.omid.library.ironsrc.OmidConfig (OMID, ironSource build).
package com.iab.omid.library.ironsrc;

public class OmidConfig {
    public static boolean debugEnabled;
}
