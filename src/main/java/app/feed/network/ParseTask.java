package app.feed.network;

import app.search.EmptyCallback;

import resolver.ResolveTask;

public final class ParseTask implements ResolveTask {
    public final FeedCallback callback;
    public final ItemParser parser;

    public ParseTask(ItemParser itemParser, EmptyCallback emptyCallback) {
        this.parser = itemParser;
        this.callback = emptyCallback;
    }
}
