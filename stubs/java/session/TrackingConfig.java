// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

import p14m.F919;

public class TrackingConfig {
    public static TrackingConfig create(Object obj, F919 f919, CreativeType creativeType, Object obj2) {
        return null;
    }
}
