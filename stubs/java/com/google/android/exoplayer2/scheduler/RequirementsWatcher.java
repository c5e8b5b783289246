// Stand-in for com.google.android.exoplayer2.scheduler.RequirementsWatcher (RequirementsWatcher.Listener: member/nested "Listener" of com.google.android.exoplayer2.scheduler.RequirementsWatcher (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.scheduler;

public class RequirementsWatcher {
    public RequirementsWatcher(Object... args) {
    }

    public interface Listener {
        /**
         * Abstract in the library; this default does nothing.
         */
        default void onRequirementsStateChanged(com.google.android.exoplayer2.scheduler.RequirementsWatcher p0, int p1) { }
    }
}
