// Stand-in for com.iab.omid.library.ironsrc.publisher.AdSessionStatePublisher (OMID, ironSource build).
package com.iab.omid.library.ironsrc.publisher;

public class AdSessionStatePublisher {

    public Object c() {
        return null;
    }

    public Object d() {
        return null;
    }
}
