package app.core;

import app.db.DatabaseListener;

/** Empty implementation of {@link DatabaseListener}. */
public final class PlaceholderListener implements DatabaseListener {
}
