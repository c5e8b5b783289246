package app.db;

/** Listener type that {@link app.core.PlaceholderListener} implements; callers use no member of it. */
public interface DatabaseListener {
}
