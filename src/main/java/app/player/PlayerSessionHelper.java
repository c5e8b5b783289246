/*
 * Empty subclass of android.support.v4.media.a_2 that adds no members.
 */
package app.player;

public final class PlayerSessionHelper extends android.support.v4.media.a_2 {
}
