/*
 * Plain mutable holder of two strings; both stay null until assigned.
 */
package app.feed.network;

/** One media entry of a feed item: its link text and its thumbnail. */
public final class MediaLink {
    public String text;
    public String thumbnail;
}
