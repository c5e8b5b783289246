// Stand-in for OMID SDK (inside Pangle) class ImpressionOwner (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

public class ImpressionOwner {
    /**
     * Never assigned, so NATIVE reads as null, unlike OMID's non-null Owner.NATIVE.
     */
    public static Object NATIVE;
}
