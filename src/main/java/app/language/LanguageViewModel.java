/*
 * Builds the list of languages once, at construction, and holds the screen's LiveData for the next
 * screen's Intent, the language list and a ready flag. The stored language comes first, then the
 * app's resource locales with duplicates removed.
 */
package app.language;

import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.io.MmkvStore;
import app.util.AppUtils;
import com.mivinia.highspeed.park.DownloaderApp;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// Language screen state: the languages to offer, the screen to open next and whether the ad is in.
public final class LanguageViewModel extends ViewModel {
    public String source;
    public final MutableLiveData<Intent> navigateEvent = new MutableLiveData<>();
    public final MutableLiveData<List<LanguageTag>> confirmEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resultEvent = new MutableLiveData<>();

    public LanguageViewModel() {
        // The list is computed once per view model, and resultEvent starts false until the screen
        // sets it.
        confirmEvent.setValue(languages());
        resultEvent.setValue(false);
    }

    // The app's language (the stored tag) first, then every language the app's resources are translated into.
    public static List<LanguageTag> languages() {
        // A LinkedHashSet keeps insertion order and drops repeats, so the stored tag stays first
        // and a resource locale equal to it is not listed twice.
        Set<String> tags = new LinkedHashSet<>();
        // MmkvStore.get receives the device's default language tag along with the key and its
        // result is cast to String.
        tags.add((String) MmkvStore.get(Locale.getDefault().toLanguageTag(), AppUtils.decodeBase64Utf8("")));
        for (String tag : DownloaderApp.instance.getAssets().getLocales()) {
            // Empty tags are skipped, since Locale.forLanguageTag("") gives the root locale, which
            // is not a language to offer.
            if (!tag.isEmpty()) {
                // Each tag is round-tripped through Locale so it is in the same canonical form as
                // the stored one, which lets the set remove the duplicate.
                tags.add(Locale.forLanguageTag(tag).toLanguageTag());
            }
        }
        List<LanguageTag> list = new ArrayList<>();
        for (String tag : tags) {
            list.add(new LanguageTag(Locale.forLanguageTag(tag)));
        }
        return list;
    }
}
