package app.search;

import app.feed.network.ParseCallback;

public final class EmptyCallback implements ParseCallback {
}
