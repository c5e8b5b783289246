/*
 * The kind given at construction decides how the emitted value is applied to the target. Kind 0
 * passes a ResultEvent to the fragment's onItemSelected. Kind 1 replaces a BookmarkActivity
 * adapter's items. Kind 2 starts a received Intent and finishes LanguageActivity. Any other kind
 * sends a String to the list view model of the tab page now shown. ObserverHandler registers kind
 * 3 on the main view model's title, so title changes flow into the current tab's query.
 */
package app.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.mivinia.highspeed.park.ui.info.bookmark.BookmarkActivity;
import com.mivinia.highspeed.park.ui.language.LanguageActivity;

import java.util.List;

import app.databinding.TabBinding;
import listing.FileListAdapter;
import app.input.ListRenderer;
import app.result.ResultEvent;
import app.source.BaseFragment;
import app.source.PermissionRequestFragment;
import app.tabs.TabFragment;
import app.tabs.TabPagerAdapter;
import app.util.AppUtils;

public final class NavigationObserver implements Observer {
    public final Object target;
    public final int kind;

    public NavigationObserver(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {

        switch (kind) {


            // Case 0: SearchFragment — passes the received request on
            case 0:
                PermissionRequestFragment fragment = (SearchFragment) target;
                ResultEvent item = (ResultEvent) value;
                int i = SearchFragment.TAG_INDEX;
                // The call goes through the PermissionRequestFragment type, but Java dispatch
                // still runs SearchFragment's override if it has one.
                fragment.onItemSelected(item);
                return;


            // Case 1: BookmarkActivity — bookmark list updated
            case 1:
                BookmarkActivity bookmarkActivity = (BookmarkActivity) target;

                List fileUrls = (List) value;
                FileListAdapter adapter = bookmarkActivity.adapter;

                // A null list leaves the adapter as it was; a non-null list replaces its contents
                // wholesale.
                if (fileUrls == null) {

                    adapter.getClass();

                } else {

                    adapter.items.clear();
                    adapter.items.addAll(fileUrls);
                    // notifyDataSetChanged redraws every row, since no per-item changes are
                    // computed here.
                    adapter.notifyDataSetChanged();
                }
                return;


            // Case 2: LanguageActivity — starts the received Intent and closes
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) target;
                Intent intent = (Intent) value;
                String configKey = LanguageActivity.EXTRA_SOURCE;

                // A null Intent keeps the activity open. Otherwise the activity finishes right
                // after starting the next screen, so pressing back does not return to it.
                if (intent == null) {

                    languageActivity.getClass();

                } else {

                    languageActivity.startActivity(intent);
                    languageActivity.finish();
                }
                return;


            // Default: forwards the text to the current tab's list view model
            default:
                TabFragment tabFragment = (TabFragment) target;
                String command = (String) value;
                TabPagerAdapter pagerAdapter = tabFragment.pagerAdapter;

                // Nothing happens until the pager adapter exists.
                if (pagerAdapter != null) {

                    int currentPage = ((TabBinding) tabFragment.binding).viewPager.getCurrentItem();
                    String prefix = AppUtils.decodeBase64Utf8("1Q==");
                    long itemId = pagerAdapter.getItemId(currentPage);
                    // The tag is the decoded prefix followed by the adapter's item id for the
                    // shown page; item id 7, for example, gives the prefix followed by 7. The
                    // lookup finds the page only when a fragment was added under this exact tag.
                    String tag = prefix + itemId;
                    BaseFragment activeFragment = (app.input.SearchFragment) pagerAdapter.fragmentManager.findFragmentByTag(tag);

                    // findFragmentByTag returns null when no fragment carries that tag, and the
                    // text is then dropped.
                    if (activeFragment != null) {
                        ListRenderer viewModel = (ListRenderer) activeFragment.viewModel;
                        viewModel.submitQuery(command);
                    }
                }
        }
    }
}
