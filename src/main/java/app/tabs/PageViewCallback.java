/*
 * When fired, records the container's first child as the fragment's current page; the visible and
 * timer flags are not read.
 */
package app.tabs;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class PageViewCallback extends android.support.v4.media.b_2 {
    public final ViewGroup container;
    public final TabFragment fragment;

    public PageViewCallback(TabFragment tabFragment, FrameLayout frameLayout) {
        this.fragment = tabFragment;
        this.container = frameLayout;
    }

    @Override
    public final void b(boolean visible, boolean timer) {
        // getChildAt returns null for an empty container, so currentPage can become null.
        this.fragment.currentPage = this.container.getChildAt(0);
    }
}
