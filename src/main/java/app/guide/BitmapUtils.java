/*
 * Declares a subclass with no members of its own.
 */
package app.guide;

public final class BitmapUtils extends android.support.v4.media.a_2 {
}
