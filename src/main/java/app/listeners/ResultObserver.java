/*
 * One observer serves four screens; kind picks the branch. Kind 0 confirms any open
 * AdDownloadDialog on the search screen and, when the value is false, shows a GuideFragment linked
 * back to the fragment through MultiCallback. Kind 1 returns a chosen string from BookmarkActivity
 * as its result. Kind 2 either hides LanguageActivity's ad container or tracks an event and loads
 * an ad. Any other kind diffs a new download list against the stored one and then stores it.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mivinia.highspeed.park.ui.info.bookmark.BookmarkActivity;
import com.mivinia.highspeed.park.ui.language.LanguageActivity;

import java.util.List;

import app.cardholder.AdDownloadDialog;
import app.databinding.ActivityLanguageBinding;
import app.diff.ItemListDiff;
import app.downloads.ui.DownloadListFragment;
import app.downloads.ui.ListChangeObserver;
import app.event.EventTracker;
import app.event.EventType;
import app.language.LanguageAdCallback;
import app.source.MultiCallback;
import app.ui.screen.GuideFragment;
import app.util.AppUtils;
import ads2.AdManager;

public final class ResultObserver implements Observer {
    public final Object target;
    public final int kind;

    public ResultObserver(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {

        switch (kind) {


            // Case 0: SearchFragment — closes the open sheet; on false shows the guide dialog
            case 0:
                SearchFragment fragment = (SearchFragment) target;
                Boolean isWaiting = (Boolean) value;
                AdDownloadDialog sheet = fragment.sheet;

                // The sheet is confirmed on every emission, true or false, before the value is
                // checked.
                if (sheet != null) {
                    sheet.onConfirm();
                }

                // Unboxing the Boolean throws NullPointerException for a null value.
                if (isWaiting) {
                    return;
                }

                String overlayConfig = AppUtils.decodeBase64Utf8("");
                GuideFragment guide = new GuideFragment();
                Bundle bundle = new Bundle();
                String bundleKey = AppUtils.decodeBase64Utf8("");
                bundle.putSerializable(bundleKey, overlayConfig);
                guide.setArguments(bundle);
                // The guide is stored on the fragment, and its callback is set, before show, so
                // both are in place before the dialog can use them.
                fragment.presenter = guide;
                MultiCallback callback = new MultiCallback(fragment);
                guide.callback = callback;
                // The guide is shown through the child fragment manager, so its lifetime follows
                // the fragment's.
                guide.show(fragment.getChildFragmentManager(), "");
                return;


            // Case 1: BookmarkActivity — returns the chosen string as the result and closes
            case 1:
                BookmarkActivity bookmarkActivity = (BookmarkActivity) target;
                String bookmarkKey = (String) value;
                int bookmarkConfig = BookmarkActivity.DEFAULT_POSITION;
                bookmarkActivity.getClass();

                Intent bookmarkResult = new Intent();
                String bundleKey2 = AppUtils.decodeBase64Utf8("");
                // The string travels back as an extra under a decoded key. setResult must come
                // before finish for the result to be delivered.
                bookmarkResult.putExtra(bundleKey2, bookmarkKey);
                bookmarkActivity.setResult(512, bookmarkResult);
                bookmarkActivity.finish();
                return;


            // Case 2: LanguageActivity — hides the ad view on true, otherwise tracks and loads an ad
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) target;
                Boolean adLoaded = (Boolean) value;
                String configKey = LanguageActivity.EXTRA_SOURCE;
                languageActivity.getClass();

                // true hides the container with GONE, so it takes no layout space. false reports
                // an event and requests an ad whose outcome goes to LanguageAdCallback.
                if (adLoaded) {

                    ((ActivityLanguageBinding) languageActivity.binding).adContainer.setVisibility(View.GONE);

                } else {

                    // The same EventType name serves both as the tracked value and as the ad type
                    // passed to loadAd.
                    String adType = EventType.H.name();

                    EventTracker eventTracker = EventTracker.INSTANCE;
                    String adUnit = AppUtils.decodeBase64Utf8("");
                    eventTracker.getClass();
                    EventTracker.trackEvent(0, adUnit, adType);

                    AdManager adManager = AdManager.InstanceHolder.INSTANCE;
                    String adKey = AppUtils.decodeBase64Utf8("");
                    LanguageAdCallback emitter = new LanguageAdCallback(languageActivity);
                    adManager.getClass();
                    AdManager.loadAd(languageActivity, adKey, adType, emitter);
                }
                return;


            // Default: download list changed — diff old and new items, then keep the new list
            default:
                DownloadListFragment downloadFragment = (DownloadListFragment) target;
                List newItems = (List) value;
                List oldItems = downloadFragment.items;
                // ItemListDiff compares the old and new lists. Dispatching the result sends only
                // the changed positions to ListChangeObserver instead of a full refresh.
                ItemListDiff diff = new ItemListDiff(oldItems, newItems);
                diff.calculateDiff().dispatchUpdatesTo(new ListChangeObserver(downloadFragment));
                // The field is updated after dispatch, so the next emission is diffed against this
                // list. Swapping the order would diff the new list against itself.
                downloadFragment.items = newItems;
        }
    }
}
