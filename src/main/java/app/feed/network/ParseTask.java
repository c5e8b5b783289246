/*
 * Stores an ItemParser and a feed callback as a resolver ParseListener; the callback must be
 * passed in as an EmptyCallback.
 */
package app.feed.network;

import app.search.EmptyCallback;

import resolver.ParseListener;

public final class ParseTask implements ParseListener {
    public final FeedCallback callback;
    public final ItemParser parser;

    public ParseTask(ItemParser itemParser, EmptyCallback emptyCallback) {
        this.parser = itemParser;
        this.callback = emptyCallback;
    }
}
