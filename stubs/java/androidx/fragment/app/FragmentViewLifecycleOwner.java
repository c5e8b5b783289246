// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner: the lifecycle of a fragment's view (a).
package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Only a LifecycleOwner here, unlike the library's view-model-owning class.
 */
public final class FragmentViewLifecycleOwner implements LifecycleOwner {
    public final Fragment fragment;
    public final LifecycleRegistry a = new LifecycleRegistry(this);

    FragmentViewLifecycleOwner(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return a;
    }
}
