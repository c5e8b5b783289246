// Stand-in for com.iab.omid.library.ironsrc.adsession.AdSession (OMID, ironSource build).
package com.iab.omid.library.ironsrc.adsession;

public class AdSession {
}
