// Stand-in for OMID SDK (inside Pangle) class ImpressionOwner (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

import p14m.F919;

public class ImpressionOwner {
    public static F919 NATIVE;
}
