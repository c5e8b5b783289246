/*
 * Shared static view lists: each entry in trackedViews is sent visibility scripts, and activeViews
 * is checked for window focus when an activity stops.
 */
package app.tracking;

import java.util.ArrayList;

import session.TrackedView;

public final class TrackerRegistry {
    public static TrackerRegistry instance = new TrackerRegistry();
    public final ArrayList<TrackedView> trackedViews = new ArrayList<>();
    public final ArrayList<TrackedView> activeViews = new ArrayList<>();
}
