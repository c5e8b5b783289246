// Stand-in for com.bumptech.glide.manager.Lifecycle (R8 names: c = addListener, d = removeListener).
package com.bumptech.glide.manager;

public interface k_2 {
    void c(l_2 listener);

    void d(l_2 listener);
}
