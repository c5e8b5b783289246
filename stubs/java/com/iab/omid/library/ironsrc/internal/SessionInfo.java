// Stand-in for com.iab.omid.library.ironsrc.internal.SessionInfo (OMID, ironSource build).
package com.iab.omid.library.ironsrc.internal;

public class SessionInfo {

    public Object getSessionData() {
        return null;
    }

    public Object getDeviceData() {
        return null;
    }

    public Object getAppData() {
        return null;
    }
}
