/*
 * An observer with four branches selected by kind. Kind 0 starts a received Intent from a
 * SearchFragment. Kind 1 builds one radio button per LanguageTag in LanguageActivity and checks
 * the first one. Kind 2 passes a received pair to a fragment's launcher. Any other kind loads a
 * tab list into the TabPagerAdapter, publishes it to ItemRepository, and then attaches a
 * NavigationObserver of kind 3 to the main view model's title.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.language.LanguageActivity;

import java.util.List;
import java.util.Locale;

import app.databinding.ActivityLanguageBinding;
import app.downloads.ui.DownloadListFragment;
import app.items.ItemRepository;
import app.language.LanguageTag;
import main.MainViewModel;
import app.tabs.TabFragment;
import app.tabs.TabPagerAdapter;
import app.util.AppUtils;

public final class ObserverHandler implements Observer {
    public final Object target;
    public final int kind;

    public ObserverHandler(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {

        int i = 0;

        switch (kind) {

            // Case 0: SearchFragment — hands the received Intent to the fragment
            case 0:
                Intent resultIntent = (Intent) value;
                ((SearchFragment) target).startActivity(resultIntent);
                return;


            // Case 1: received a list of languages — populate radio buttons in LanguageActivity
            case 1:
                LanguageActivity languageActivity = (LanguageActivity) target;

                List<LanguageTag> languages = (List) value;
                String token1 = LanguageActivity.EXTRA_SOURCE;
                languageActivity.getClass();

                // Each button's view id is its list index, so ids run from 0 to n-1 and check(0)
                // below refers to the first language. An empty list adds no buttons.
                while (i < languages.size()) {

                    LanguageTag languageTag = languages.get(i);

                    LayoutInflater inflater = LayoutInflater.from(((ActivityLanguageBinding) languageActivity.binding).languageGroup.getContext());
                    int layoutId = R.layout.cg;
                    RadioGroup radioGroup = ((ActivityLanguageBinding) languageActivity.binding).languageGroup;
                    // Inflating with attachToRoot false returns the new view without adding it to
                    // the group. The view is added further down, after its tag, id and text are
                    // set.
                    View view = inflater.inflate(layoutId, radioGroup, false);

                    if (view == null) {
                        throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
                    }

                    // The cast requires the layout's root to be an AppCompatRadioButton; any other
                    // root type throws ClassCastException.
                    AppCompatRadioButton languageItemView = (AppCompatRadioButton) view;
                    // Setting the tag lets code that reads a button get its LanguageTag back.
                    languageItemView.setTag(languageTag);
                    languageItemView.setId(i);

                    Locale locale = languageTag.locale;
                    Locale displayLocale = languageTag.locale;
                    // Each language is named in its own locale; a German tag, for example, shows
                    // Deutsch rather than a name in the device language.
                    String displayName = locale.getDisplayName(displayLocale);

                    // Falls back to string m1 when the locale yields no display name.
                    if (TextUtils.isEmpty(displayName)) {

                        int msgCode = R.string.m1;
                        displayName = DownloaderApp.instance.getString(msgCode);
                    }

                    languageItemView.setText(displayName);

                    RadioGroup root = ((ActivityLanguageBinding) languageActivity.binding).languageGroup;
                    root.addView(languageItemView);

                    i += 1;
                }

                // Select the first item (index 0) by default
                ((ActivityLanguageBinding) languageActivity.binding).languageGroup.check(0);
                return;


            // Case 2: DownloadListFragment — hands the received pair to its launcher
            case 2:
                DownloadListFragment fragment = (DownloadListFragment) target;
                Pair permissions = (Pair) value;
                // The pair is handed to the fragment's launcher unchanged.
                fragment.launcher.launch(permissions);
                return;


            // Default: receives the tab list — refresh the pager adapter, then observe the title
            default:
                TabFragment tabFragment = (TabFragment) target;
                List tabConfigs = (List) value;
                TabPagerAdapter adapter = tabFragment.pagerAdapter;

                // A null list leaves the adapter and the repository as they were, but the title
                // observer below is still attached.
                if (tabConfigs == null) {

                    adapter.getClass();

                } else {

                    adapter.items.clear();
                    adapter.items.addAll(tabConfigs);
                    // The repository's LiveData receives the same list that was just copied into
                    // the adapter, before notifyDataSetChanged redraws the pages.
                    ItemRepository.Holder.INSTANCE.itemsLiveData.setValue(tabConfigs);
                    adapter.notifyDataSetChanged();
                }

                LiveData titleLiveData = ((MainViewModel) tabFragment.parentViewModel).title;
                // When tabFragment.B0 is null, the branch throws IllegalStateException after the
                // adapter has already been updated, so no title observer is attached.
                FragmentViewLifecycleOwner lifecycleOwner = tabFragment.B0;

                if (lifecycleOwner == null) {
                    throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
                }

                // Each run of this branch that does not throw registers a new NavigationObserver
                // of kind 3. LiveData removes it when the given lifecycle owner is destroyed.
                titleLiveData.observe(lifecycleOwner, new NavigationObserver(3, tabFragment));
        }
    }
}
