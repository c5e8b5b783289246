/*
 * Handles four navigation clicks chosen by kind. Kind 0 builds an explicit intent for
 * FunctionGuideActivity with a string extra and posts it to the host's MainViewModel instead of
 * starting it. Kind 1 posts -1 to an action fragment's parent model and then logs an event with
 * its resolved type. Kind 2 opens GuideActivity from a downloads fragment, and any other kind
 * starts another activity from a search fragment.
 */
package app.observe;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import app.event.EventType;
import app.io.IntentUtils;
import app.analytics3.AppContext;
import app.guide.FileTypeViewModel;
import app.chooser.ActionFragment;
import app.downloads2.DownloadsFragment;
import app.input.SearchFragment;
import tracking.Action;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;
import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;

import java.util.LinkedHashMap;

public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;

    public final int kind;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String str = "";
        // Any kind other than 0, 1 or 2 falls to the last branch, so its target must be a
        // SearchFragment.
        if (kind != 0) {
            if (kind == 1) {
                ActionFragment actionFragment = (ActionFragment) this.target;
                ((FileTypeViewModel) actionFragment.parentViewModel).postResult(-1);
                // resolveType runs after the -1 result is posted, matching ClickHandler's kind 2.
                FileTypeViewModel fileTypeViewModel = (FileTypeViewModel) actionFragment.parentViewModel;
                String eventName = AppUtils.decodeBase64Utf8("");
                Action action = Action.E;
                EventType eventType = fileTypeViewModel.resolveType();
                LinkedHashMap map;
                if (eventType == null) {
                    map = null;
                } else {
                    map = new LinkedHashMap<>();
                    map.put(AppUtils.decodeBase64Utf8(""), eventType.value);
                }
                if (map == null) {
                    AppContext.forwardEvent(eventName, action, null, null, null);
                } else {
                    AppContext.forwardEvent(eventName, action, map, null, null);
                }
            } else if (kind == 2) {
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                downloadsFragment.startActivity(new Intent(downloadsFragment.requireActivity(), GuideActivity.class));
            } else {
                SearchFragment searchFragment = (SearchFragment) this.target;
                searchFragment.startActivity(IntentUtils.createActivityIntent(WhatsAppActivity.class));
            }
        } else {
            FacebookActivity facebookActivity = (FacebookActivity) this.target;
            MainViewModel mainViewModel = (MainViewModel) facebookActivity.viewModel;
            Intent intent = new Intent().setClassName(AppUtils.decodeBase64Utf8(str), FunctionGuideActivity.class.getName()).putExtra(AppUtils.decodeBase64Utf8(str), AppUtils.decodeBase64Utf8(str));
            // refreshEvent gets a plain Intent here, while MultiActionClickListener posts an
            // IntentPair, so its observers must handle both.
            mainViewModel.refreshEvent.setValue(intent);
        }
    }

    public NavigationClickListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
