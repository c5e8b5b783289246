// Stand-in for com.iab.omid.library.ironsrc.adsession.a_2 (OMID, ironSource build).
package com.iab.omid.library.ironsrc.adsession;

import com.iab.omid.library.ironsrc.publisher.AdSessionStatePublisher;

public class a_2 {

    public boolean g() {
        return false;
    }

    public boolean j() {
        return false;
    }

    public boolean h() {
        return false;
    }

    public boolean i() {
        return false;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return null;
    }
}
