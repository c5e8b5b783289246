// Stand-in for com.iab.omid.library.ironsrc.adsession.AdSession (ironSource SDK internal).
package com.iab.omid.library.ironsrc.adsession;

public class AdSession {
}
