package app.language;

import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s;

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
    public final s<Intent> navigateEvent = new s<>();
    public final s<List<LanguageTag>> confirmEvent = new s<>();
    public final s<Boolean> resultEvent = new s<>();

    public LanguageViewModel() {
        confirmEvent.l(languages());
        resultEvent.l(false);
    }

    // The app's language (the stored tag) first, then every language the app's resources are translated into.
    public static List<LanguageTag> languages() {
        Set<String> tags = new LinkedHashSet<>();
        tags.add((String) MmkvStore.get(Locale.getDefault().toLanguageTag(), AppUtils.decodeBase64Utf8("")));
        for (String tag : DownloaderApp.instance.getAssets().getLocales()) {
            if (!tag.isEmpty()) {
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
