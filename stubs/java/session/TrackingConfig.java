// Stand-in for OMID SDK (inside Pangle) class TrackingConfig (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

import p14m.F919;

public class TrackingConfig {
    public static TrackingConfig create(Object obj, F919 f919, CreativeType creativeType, Object obj2) {
        return null;
    }
}
