// Stand-in for OMID SDK (inside Pangle) enum CreativeType (session): the constants its callers use.
package session;

public enum CreativeType {
    NONE, DEFAULT;
}
