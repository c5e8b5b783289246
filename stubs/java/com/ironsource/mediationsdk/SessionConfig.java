// Stand-in for com.ironsource.mediationsdk.SessionConfig (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class SessionConfig {

    public SessionConfig(Object o, boolean b, Object o2) {
    }
}
