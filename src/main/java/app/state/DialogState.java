/*
 * READY and LOADING are aliases, not extra constants: they are the same objects as INITIAL and
 * IDLE, so values() still returns three.
 */
package app.state;

/** Which download dialog a DownloadViewModel serves; picks its ad slot, event names and label style. */
public enum DialogState {
    DEFAULT,
    INITIAL,
    IDLE;

    public static final DialogState READY = INITIAL;
    public static final DialogState LOADING = IDLE;
}
