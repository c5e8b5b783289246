// Stand-in for com.bumptech.glide.manager.LifecycleListener (R8 name).
package com.bumptech.glide.manager;

public interface l_2 {
    void onStart();

    void onStop();

    void onDestroy();
}
