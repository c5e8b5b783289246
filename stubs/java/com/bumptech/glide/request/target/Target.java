// Stand-in for com.bumptech.glide.request.target.Target: a lifecycle listener that a load delivers to.
package com.bumptech.glide.request.target;

import com.bumptech.glide.manager.LifecycleListener;

public interface Target<R> extends LifecycleListener {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;
}
