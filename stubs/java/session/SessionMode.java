// Stand-in for OMID SDK (inside Pangle) class SessionMode (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

public class SessionMode {
    /**
     * NATIVE and WEB are never assigned here, so both read as null.
     */
    public static Object NATIVE;

    public static Object WEB;
}
