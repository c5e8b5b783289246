/*
 * Routes LiveData changes to one of six handlers chosen by kind, with target holding the object
 * that handler acts on. Kinds 0 to 4 deliver queued envelopes to an inner observer, pass a
 * selected guide item on, move a view pager, update one changed row in a result list, and show an
 * ad when the value is true. Any other kind treats the value as a web navigation code for a
 * browser fragment. Each branch casts target and value directly, so they must match the kind.
 */
package app.source;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.Observer;

import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding.ActivityInstagramBinding;
import app.db.migrations.DownloadInfo;
import app.events2.Envelope;
import app.guide2.GuideFragment;
import app.input.SearchFragment;
import app.model3.TaggedValue;
import app.util.AppUtils;
import listadapter.ItemListAdapter;
import web.PageNavigator;

public final class EventDispatcher implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Observer observer = (Observer) this.target;
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) value;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so removing each envelope
                // after delivering it does not disturb the loop; each envelope is delivered once
                // and then dropped from the shared list.
                Iterator it = copyOnWriteArrayList.iterator();
                while (it.hasNext()) {
                    Envelope envelope = (Envelope) it.next();
                    observer.onChanged(envelope);
                    copyOnWriteArrayList.remove(envelope);
                }
                return;
            case 1:
                GuideFragment guideFragment = (GuideFragment) this.target;
                TaggedValue taggedValue = (TaggedValue) value;
                int i = GuideFragment.REQUEST_ID;
                guideFragment.onItemSelected(taggedValue);
                return;
            case 2:
                InstagramActivity instagramActivity = (InstagramActivity) this.target;
                Pair pair = (Pair) value;
                int i2 = InstagramActivity.DEFAULT_TAB;
                ((ActivityInstagramBinding) instagramActivity.binding).viewPager.setCurrentItem((Integer) pair.first, (Boolean) pair.second);
                return;
            case 3:
                app.search.SearchFragment searchFragment = (app.search.SearchFragment) this.target;
                DownloadInfo downloadInfo = (DownloadInfo) value;
                ItemListAdapter itemListAdapter = searchFragment.resultAdapter;
                // Only a row already in the adapter is updated, with the item passed as the change
                // payload; -1 means the item is not listed and nothing happens.
                int indexOf = itemListAdapter.items.indexOf(downloadInfo);
                if (indexOf != -1) {
                    itemListAdapter.notifyItemChanged(indexOf, downloadInfo);
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                Boolean bool = (Boolean) value;
                int i3 = MainActivity.INITIAL_TAB;
                // A false value leaves the activity untouched.
                if (bool.booleanValue()) {
                    mainActivity.showAd();
                    return;
                }
                return;
            default:
                SearchFragment browserFragment = (SearchFragment) this.target;
                int webAction = ((Integer) value).intValue();
                // Codes: 1 reloads the current page, 2 goes back, 3 goes forward, and 4 loads a
                // URL from AppUtils.decodeBase64Utf8; other values do nothing.
                if (2 == webAction) {
                    browserFragment.searchController.goBack();
                    return;
                } else if (3 == webAction) {
                    PageNavigator pageNavigator = browserFragment.searchController;
                    // Forward navigation runs only when getHistoryUrl(1) returns a non-empty URL;
                    // the web view steps forward and that URL is then loaded through the
                    // navigator.
                    String url = pageNavigator.getHistoryUrl(1);
                    if (!TextUtils.isEmpty(url)) {
                        pageNavigator.content.webView.goForward();
                        pageNavigator.load(url);
                    }
                    return;
                } else if (1 == webAction) {
                    PageNavigator pageNavigator = browserFragment.searchController;
                    PageNavigator.Content container = pageNavigator.content;
                    // A reload needs the content holder; without one the action is ignored.
                    if (container != null) {
                        pageNavigator.load(container.webView.getUrl());
                        return;
                    }
                    return;
                } else if (4 == webAction) {
                    PageNavigator pageNavigator2 = browserFragment.searchController;
                    pageNavigator2.load(AppUtils.decodeBase64Utf8(""));
                    return;
                } else {
                    String str = SearchFragment.ARG_SEARCH_KEY;
                    return;
                }
        }
    }

    public EventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
