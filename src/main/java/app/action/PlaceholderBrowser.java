/*
 * Empty subclass that adds nothing; ActivityCallback passes new instances to the ad manager.
 */
package app.action;

public final class PlaceholderBrowser extends android.support.v4.media.b_2
{
}
