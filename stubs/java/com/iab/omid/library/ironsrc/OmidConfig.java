// Stand-in for com.iab.omid.library.ironsrc.OmidConfig (ironSource SDK internal).
package com.iab.omid.library.ironsrc;

public class OmidConfig {
    public static boolean debugEnabled;
}
