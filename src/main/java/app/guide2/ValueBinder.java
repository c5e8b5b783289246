/*
 * A second multi-screen observer selected by kind, with target cast to the matching screen. Kind 0
 * shows a snackbar on GuideFragment. Kind 1 drives FunctionGuideActivity's pager: a posted page of
 * -1 logs a completion event for two of three recognised guide types and shows an ad, and any
 * other value selects that page. Kind 2 selects the R.string.me tab in InstagramActivity's task
 * list. Kind 3 copies MainViewModel's ready state into its ready event. Kind 4 logs an event and
 * loads an ad in PlayActivity when false is posted. Any other kind toggles an input
 * SearchFragment's video background by whether the posted list has items.
 */
package app.guide2;

import androidx.lifecycle.Observer;

import tracking.Action;

import ads2.AdManager;

import app.analytics3.AppContext;

import app.databinding.GuideBinding;

import guide.GuideAdListener;
import guide.GuideLauncherViewModel;


import main.MainViewModel;

import app.snackbar.Messages;
import app.snackbar.SnackbarHolder;

import app.player.PlayerSessionHelper;

import app.action.TaskListViewModel;

import app.event.EventTracker;

import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity;
import com.mivinia.highspeed.park.ui.player.player.play.PlayActivity;

import java.util.List;

public final class ValueBinder implements Observer {
    /**
     * Values 0 to 4 have their own cases; every other value takes the search-fragment branch.
     */
    public final int kind;

    public final Object target;

    public ValueBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                GuideFragment guideFragment = (GuideFragment) this.target;
                Integer messageId = (Integer) value;
                // The posted Integer is mapped to a message through Messages and shown on the
                // fragment's view.
                SnackbarHolder.show(guideFragment.requireView(), Messages.messageFor(messageId));
                return;
            }
            case 1: {
                FunctionGuideActivity functionGuideActivity = (FunctionGuideActivity) this.target;
                Integer page = (Integer) value;
                // -1 is handled here; any other value is treated as a pager index in the else
                // branch.
                if (page.intValue() == -1) {
                    String guideType = ((GuideLauncherViewModel) functionGuideActivity.viewModel).type;
                    // matches the guide type against the known types by hash first, then by value
                    int hashCode = guideType.hashCode();
                    int index;
                    if (hashCode == -1244333607 && guideType.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 1;
                    } else if (hashCode == -594329231 && guideType.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 0;
                    } else if (hashCode == 80774713 && guideType.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 2;
                    } else {
                        // A type outside the three gets -1, which logs no event but still reaches
                        // the ad below.
                        index = -1;
                    }
                    // only the first two guide types report an event
                    if (index == 0 || index == 1) {
                        EventTracker eventTracker = EventTracker.INSTANCE;
                        // Index 0 and index 1 each send their own event name with the COMPLETE
                        // action.
                        String eventName = index == 0 ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");
                        Action action = Action.COMPLETE;
                        eventTracker.getClass();
                        AppContext.INSTANCE.getClass();
                        AppContext.forwardEvent(eventName, action, null, null, null);
                    }
                    // The ad is shown for every guide type, recognised or not, and GuideAdListener
                    // receives the activity for the outcome.
                    AdManager.InstanceHolder.INSTANCE.showAd(functionGuideActivity, functionGuideActivity, AppUtils.decodeBase64Utf8(""), ((GuideLauncherViewModel) functionGuideActivity.viewModel).getTypeLabel(), new GuideAdListener(functionGuideActivity));
                } else {
                    ((GuideBinding) functionGuideActivity.binding).pager.setCurrentItem(page);
                }
                return;
            }
            case 2: {
                InstagramActivity instagramActivity = (InstagramActivity) this.target;
                ((TaskListViewModel) instagramActivity.viewModel).selectTab(R.string.me, true);
                return;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) this.target;
                MainViewModel mainViewModel = (MainViewModel) mainActivity.viewModel;
                // The posted value is ignored here too; the event gets true only when readyState
                // holds Boolean.TRUE, and a null or false state posts false.
                mainViewModel.readyEvent.setValue(Boolean.TRUE == mainViewModel.readyState.getValue());
                return;
            }
            case 4: {
                PlayActivity playActivity = (PlayActivity) this.target;
                Boolean shown = (Boolean) value;
                // Only a posted false triggers the event and the ad load; true does nothing.
                if (!shown) {
                    EventTracker eventTracker = EventTracker.INSTANCE;
                    String eventName = AppUtils.decodeBase64Utf8("");
                    eventTracker.getClass();
                    EventTracker.trackEvent(0, eventName, "");
                    AdManager adManager = AdManager.InstanceHolder.INSTANCE;
                    String tag = AppUtils.decodeBase64Utf8("");
                    PlayerSessionHelper playerSessionHelper = new PlayerSessionHelper();
                    adManager.getClass();
                    // The ad load gets the activity, a decoded tag, an empty string and a fresh
                    // PlayerSessionHelper.
                    AdManager.loadAd(playActivity, tag, "", playerSessionHelper);
                }
                return;
            }
            default: {
                app.input.SearchFragment inputFragment = (app.input.SearchFragment) this.target;
                List list = (List) value;
                // A null or empty list turns the background off, and any item turns it on.
                inputFragment.loadVideoBackground(list != null && !list.isEmpty());
                return;
            }
        }
    }
}
