/*
 * Language picker screen with a confirm button, a card, a close button and a RadioGroup.
 * initSettings reads a source string and a must-choose flag from the Intent, hides the close
 * button when the flag is set and reports a screen-view event. That event carries a parameter only
 * when the source parses to an EventType. With the flag set, back presses are also ignored, so the
 * user leaves only through confirm or the view model's events. Confirm and close clicks go to
 * listener classes, and loadContent observes three view model events.
 */
package com.mivinia.highspeed.park.ui.language;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.action.ActionClickListener;
import app.analytics3.AppContext;
import app.source.BaseActivity;
import app.databinding.ActivityLanguageBinding;
import app.event.EventTracker;
import app.event.EventType;
import app.io.IntentUtils;
import app.language.LanguageViewModel;
import app.listeners.NavigationObserver;
import app.listeners.ObserverHandler;
import app.listeners.ResultObserver;
import tracking.Action;
import app.observe.DialogClickListener;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.CardView;

import java.util.LinkedHashMap;

public class LanguageActivity extends BaseActivity {

    public static final String EXTRA_FROM_SETTINGS = AppUtils.decodeBase64Utf8("");
    /**
     * Holds the same key as EXTRA_FROM_SETTINGS, so both names refer to one boolean extra.
     */
    public static final String EXTRA_SOURCE = EXTRA_FROM_SETTINGS;

    /**
     * True only when the Intent sets that extra. It hides the close button and blocks back.
     */
    public boolean mustChoose;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a9, null, false);
        // id follows each lookup in turn so the exception names the first missing view. The text
        // view at R.id.um is only checked for presence and is not passed to the binding.
        int id = R.id.cu;
        AppCompatButton confirmButton = (AppCompatButton) AppUtils.findChildViewById(R.id.cu, view);
        if (confirmButton != null) {
            id = R.id.i_;
            CardView card = (CardView) AppUtils.findChildViewById(R.id.i_, view);
            if (card != null) {
                id = R.id.je;
                AppCompatImageView closeButton = (AppCompatImageView) AppUtils.findChildViewById(R.id.je, view);
                if (closeButton != null) {
                    id = R.id.pa;
                    RadioGroup group = (RadioGroup) AppUtils.findChildViewById(R.id.pa, view);
                    if (group != null) {
                        id = R.id.um;
                        if ((AppCompatTextView) AppUtils.findChildViewById(R.id.um, view) != null) {
                            return new ActivityLanguageBinding((ConstraintLayout) view, confirmButton, card,
                                    closeButton, group);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void initSettings() {
        ((LanguageViewModel) viewModel).source = getIntent().getStringExtra(IntentUtils.extraKey);
        // GONE takes the close button out of the layout entirely rather than only hiding it.
        mustChoose = getIntent().getBooleanExtra(EXTRA_FROM_SETTINGS, false);
        ((ActivityLanguageBinding) binding).closeButton.setVisibility(mustChoose ? View.GONE : View.VISIBLE);
        LanguageViewModel languageViewModel = (LanguageViewModel) viewModel;
        String eventName = AppUtils.decodeBase64Utf8("");
        Action action = Action.SCREEN_VIEW;
        // source is null when the Intent has no extra under IntentUtils.extraKey.
        String source = languageViewModel.source;
        EventType eventType = EventTracker.parseEventType(source);
        LinkedHashMap map;
        // When parseEventType gives no type, the event is sent without a map. When it gives one,
        // the map holds that type's value as its single entry.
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
    }

    @Override
    public final void bindViewModel() {
        ((ActivityLanguageBinding) binding).confirmButton.setOnClickListener(new DialogClickListener(2, this));
        ((ActivityLanguageBinding) binding).closeButton.setOnClickListener(new ActionClickListener(1, this));
    }

    @Override
    public final void onBackPressed() {
        // When the choice is mandatory, back is consumed without calling super, so the activity
        // stays open.
        if (mustChoose) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The three view model events each go to their own observer class, bound to this activity's
     * lifecycle.
     */
    @Override
    public final void loadContent() {
        ((LanguageViewModel) viewModel).navigateEvent.observe(this, new NavigationObserver(2, this));
        ((LanguageViewModel) viewModel).confirmEvent.observe(this, new ObserverHandler(1, this));
        ((LanguageViewModel) viewModel).resultEvent.observe(this, new ResultObserver(2, this));
    }

    @Override
    public final Class<LanguageViewModel> viewModelClass() {
        // The base class creates the view model from this class, so the LanguageViewModel casts
        // depend on it.
        return LanguageViewModel.class;
    }

    @Override
    public final void initListeners() {
    }
}
