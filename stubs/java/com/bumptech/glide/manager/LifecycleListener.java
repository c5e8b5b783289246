// Stand-in for com.bumptech.glide.manager.LifecycleListener.
package com.bumptech.glide.manager;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
