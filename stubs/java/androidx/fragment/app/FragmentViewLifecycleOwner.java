// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner: the lifecycle of a fragment's view (a).
package androidx.fragment.app;

import androidx.lifecycle.l_2;
import androidx.lifecycle.m_2;

public final class FragmentViewLifecycleOwner implements l_2 {
    public final Fragment fragment;
    public final m_2 a = new m_2(this);

    FragmentViewLifecycleOwner(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public m_2 m() {
        return a;
    }
}
