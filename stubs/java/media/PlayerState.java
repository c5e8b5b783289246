// Stand-in for OMID SDK (inside Pangle) enum PlayerState (media): the constants its callers use.
package media;

public enum PlayerState {
    NORMAL;
}
