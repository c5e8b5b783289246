// Stand-in for OMID SDK (inside Pangle) enum AdContext (session): the constants its callers use.
package session;

public enum AdContext {
    NATIVE, WEB;
}
