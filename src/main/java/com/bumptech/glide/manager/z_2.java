package com.bumptech.glide.manager;

import common.CollectionUtils;

import target.LifecycleTarget;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class z_2 implements LifecycleListener {
    public final Set<LifecycleTarget<?>> s = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        Iterator it = CollectionUtils.toList(this.s).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = CollectionUtils.toList(this.s).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = CollectionUtils.toList(this.s).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onStop();
        }
    }
}
