package app.feed.network;

/** Receiver of the cookie-authenticated feed request's outcome (the search screen only logs it). */
public interface FeedCallback {
}
