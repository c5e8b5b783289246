// Helper of the stand-ins (no library class): lets FragmentStateAdapter add a page fragment into a given frame.
package androidx.fragment.app;

import android.view.ViewGroup;

public final class FragmentPages {
    private FragmentPages() {
    }

    public static void addInto(FragmentManager manager, ViewGroup frame, Fragment fragment, String tag) {
        manager.beginTransaction().add(frame, fragment, tag).commitNow();
    }
}
