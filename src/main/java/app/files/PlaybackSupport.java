/*
 * Final subclass of b_2 that adds no members and so behaves as its parent.
 */
package app.files;

public final class PlaybackSupport extends android.support.v4.media.b_2 {
}
