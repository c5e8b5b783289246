// Stand-in for com.iab.omid.library.ironsrc.walking.WalkingTracker (OMID, ironSource build): holds the snapshot type of a view-tree walk.
package com.iab.omid.library.ironsrc.walking;

import com.iab.omid.library.ironsrc.internal.SessionInfo;
import java.util.ArrayList;
import java.util.List;

public class WalkingTracker {

    public static class WalkingSnapshot {

        public SessionInfo getSessionInfo() {
            return null;
        }

        public List<String> getIds() {
            return new ArrayList<>();
        }
    }
}
