// Stand-in for OMID SDK (inside Pangle) class TrackingConfig (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

public class TrackingConfig {
    public static TrackingConfig create(Object obj, Object obj2, CreativeType creativeType, Object obj3) {
        return null;
    }
}
