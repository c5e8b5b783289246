/*
 * Declares an empty final subclass of android.support.v4.media.a_2 that adds no members.
 */
package guide;

public final class GuideBaseAdapter extends android.support.v4.media.a_2 {
}
