/*
 * Routes a view click to one of four actions chosen by the kind fixed at construction, casting
 * target to the type that action needs. Kinds 0 and 1 finish the owning activity. Kind 2 posts -1
 * to an action fragment's parent FileTypeViewModel and then logs an event tagged with that model's
 * resolved type. Any other kind tracks through the search fragment's ListRenderer and starts
 * another activity.
 */
package app.observe;

import android.view.View;

import app.util.AppUtils;
import app.event.EventType;
import app.io.IntentUtils;
import app.analytics3.AppContext;
import app.guide.FileTypeViewModel;
import app.chooser.ActionFragment;
import app.input.SearchFragment;
import app.input.ListRenderer;
import tracking.Action;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.info.bookmark.BookmarkActivity;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;

import java.util.LinkedHashMap;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Owner of the clicked view; its runtime class must match what kind expects, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FacebookActivity) this.target).finish();
                return;
            case 1:
                ((BookmarkActivity) this.target).finish();
                return;
            case 2:
                ActionFragment actionFragment = (ActionFragment) this.target;
                ((FileTypeViewModel) actionFragment.parentViewModel).postResult(-1);
                // resolveType runs only after postResult(-1) above, so it sees any state that
                // posting changed.
                FileTypeViewModel fileTypeViewModel = (FileTypeViewModel) actionFragment.parentViewModel;
                String eventName = AppUtils.decodeBase64Utf8("");
                Action action = Action.E;
                EventType eventType = fileTypeViewModel.resolveType();
                LinkedHashMap map;
                // A null type sends the event with no parameter map, not a map holding a null
                // value.
                if (eventType == null) {
                    map = null;
                } else {
                    map = new LinkedHashMap<>();
                    map.put(AppUtils.decodeBase64Utf8(""), eventType.value);
                }
                if (map == null) {
                    AppContext.forwardEvent(eventName, action, null, null, null);
                    return;
                }
                AppContext.forwardEvent(eventName, action, map, null, null);
                return;
            // Reached for every kind other than 0, 1 and 2, for example 3 or -1, so such kinds
            // need a SearchFragment target.
            default:
                ListRenderer listRenderer = (ListRenderer) ((SearchFragment) this.target).viewModel;
                String str2 = "";
                listRenderer.track(AppUtils.decodeBase64Utf8(str2));
                ((SearchFragment) this.target).startActivity(IntentUtils.createActivityIntent(InstagramActivity.class));
                return;
        }
    }

    public ClickHandler(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
