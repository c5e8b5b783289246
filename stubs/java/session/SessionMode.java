// Stand-in for OMID SDK (inside Pangle) class SessionMode (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

import p14m.F917;
import p14m.F923;

public class SessionMode {
    public static F923 NATIVE;

    public static F917 WEB;
}
