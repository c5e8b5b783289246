/*
 * Forwards each lifecycle event to every tracked Target. The set is backed by a WeakHashMap, so a
 * target that nothing else references can drop out without being removed. Each loop walks a
 * snapshot from Util.getSnapshot, so targets may be added or removed while the calls run.
 */
package com.bumptech.glide.manager;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class TargetTracker implements LifecycleListener {
    /**
     * Membership follows the targets' equals and hashCode, and weak keys let entries vanish after
     * garbage collection.
     */
    public final Set<Target<?>> s = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        Iterator it = Util.getSnapshot(this.s).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = Util.getSnapshot(this.s).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = Util.getSnapshot(this.s).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStop();
        }
    }
}
