// Stand-in for com.iab.omid.library.ironsrc.walking.WalkingTracker.WalkingSnapshot (ironSource SDK internal).
package com.iab.omid.library.ironsrc.walking.WalkingTracker;

import com.iab.omid.library.ironsrc.internal.SessionInfo;

public class WalkingSnapshot {
    public SessionInfo getSessionInfo() {
        return null;
    }
    public Object getIds() {
        return null;
    }
}
