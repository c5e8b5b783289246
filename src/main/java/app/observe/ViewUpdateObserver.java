/*
 * Updates four hosts, chosen by the code given with the target. It sets the count badge on the
 * second main tab, passes item selection to the downloads fragment, and shows snackbars in the
 * folder fragment. It also places a cached page or a freshly loaded ad into the search fragment's
 * container. Every branch casts the target and the value, so the code must match the host given.
 */
package app.observe;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ads2.AdManager;
import com.google.android.material.badge.BadgeDrawable;
import app.source.BaseActivity;
import app.source.PermissionRequestFragment;
import androidx.core.content.ContextCompat;
import app.databinding.FacebookBinding;
import app.databinding.FragmentSearchBinding;
import app.event.EventType;
import app.home.HomeFragment;
import app.ads.SignalUtil;
import metrics.CountKey;
import app.snackbar.Messages;
import app.snackbar.SnackbarHolder;
import app.tabs.PageViewCallback;
import app.tabs.TabFragment;
import app.model3.TaggedValue;
import app.download.screen.DownloadsFragment;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.google.android.material.tabs.TabLayout;

public final class ViewUpdateObserver implements Observer {

    public final int type;

    public final Object target;

    public ViewUpdateObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                BaseActivity activity = (FacebookActivity) this.target;
                Integer count = (Integer) value;
                int defaultTab = FacebookActivity.DEFAULT_TAB;
                // While tab 1 is selected, the count is reset through SignalUtil and shown as 0,
                // so the badge hides.
                if (((FacebookBinding) activity.binding).tabLayout.getSelectedTabPosition() == 1) {
                    ((MainViewModel) activity.viewModel).getClass();
                    SignalUtil.resetTypeValue(CountKey.t);
                    count = 0;
                }
                BadgeDrawable badge = TabLayout.TabView.a(((FacebookBinding) activity.binding).tabLayout.getTabAt(1).view);
                badge.setBackgroundColor(ContextCompat.getColor(activity, R.color.bo));
                badge.setNumber(count);
                badge.refreshLayout();
                badge.refreshPosition();
                // The badge is visible only for a positive count: 3 shows the number, while 0
                // hides it.
                badge.setVisible(count.intValue() > 0);
                return;
            }
            case 1: {
                PermissionRequestFragment downloadsFragment = (DownloadsFragment) this.target;
                TaggedValue taggedValue = (TaggedValue) value;
                int actionNone = DownloadsFragment.ACTION_NONE;
                // The tagged value is passed straight to the fragment's onItemSelected.
                downloadsFragment.onItemSelected(taggedValue);
                return;
            }
            case 2: {
                Fragment fragment = (app.downloads2.DownloadsFragment) this.target;
                Integer messageRes = (Integer) value;
                int defaultTab = app.downloads2.DownloadsFragment.DEFAULT_TAB;
                SnackbarHolder.show(fragment.requireView(), Messages.of(messageRes));
                return;
            }
            default: {
                app.input.SearchFragment homeFragment = (app.input.SearchFragment) this.target;
                Boolean show = (Boolean) value;
                String searchKey = app.input.SearchFragment.ARG_SEARCH_KEY;
                homeFragment.getClass();
                // FALSE does nothing. TRUE fills the ad container.
                if (show.booleanValue()) {
                    TabFragment tabFragment = (TabFragment) homeFragment.requireParentFragment();
                    FrameLayout container = ((FragmentSearchBinding) homeFragment.binding).adLayout.adContainer;
                    View page = tabFragment.currentPage;
                    // With no cached page, an ad is loaded into the container, and
                    // PageViewCallback receives the tab fragment and the container.
                    if (page == null) {
                        AdManager.InstanceHolder.INSTANCE.showAd(tabFragment.requireActivity(), container, AppUtils.decodeBase64Utf8(""),
                            EventType.F.name(), new PageViewCallback(tabFragment, container));
                        return;
                    }
                    // A cached page is first detached from any current parent, because a view can
                    // have only one parent and addView would otherwise throw.
                    ViewParent parent = page.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(tabFragment.currentPage);
                    }
                    // The container is emptied so that it holds only the page.
                    container.removeAllViews();
                    container.addView(tabFragment.currentPage);
                    return;
                }
                return;
            }
        }
    }

}
