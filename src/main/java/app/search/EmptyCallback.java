/*
 * A FeedCallback adding no members; SearchFragment hands it to its feed parse task.
 */
package app.search;

import app.feed.network.FeedCallback;

public final class EmptyCallback implements FeedCallback {
}
