// Stand-in for OMID SDK (inside Pangle) enum MediaPosition (media): the constants its callers use.
package media;

public enum MediaPosition {
    DEFAULT;
}
