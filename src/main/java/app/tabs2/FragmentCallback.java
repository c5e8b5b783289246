/*
 * Listener that a TabsFragment installs on a page fragment, holding a reference back to that
 * TabsFragment.
 */
package app.tabs2;

import fragment.base.FragmentListener;

public final class FragmentCallback implements FragmentListener {
    public final TabsFragment fragment;

    public FragmentCallback(TabsFragment fragment) {
        this.fragment = fragment;
    }
}
