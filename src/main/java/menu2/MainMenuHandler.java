/*
 * A single callback class that plays several unrelated roles, each casting owner to the type that
 * role needs. It handles menu clicks for MenuFragment, runs a database function for SensorInfo,
 * and provides listener-set and display-change callbacks that forward to player, analytics and
 * frame-release helpers. The kind field chooses between two forwarding targets in the one-argument
 * invoke. Whoever constructs it must pair kind and owner to match the interface that will actually
 * be called, or a cast fails with ClassCastException. MenuFragment creates one with kind 0 and
 * itself as owner.
 */
package menu2;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.Display;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.info.about.AboutActivity;
import com.mivinia.highspeed.park.ui.info.feedback.FeedbackActivity;
import com.mivinia.highspeed.park.ui.language.LanguageActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

import logstore.SensorInfo;

import tags.Tag;

import app.recycler.ActionListener;
import app.io.IntentUtils;
import app.event.EventType;
import app.util.AppUtils;
import app.ui.range.IntPair;
import app.ui.range.RangeDialogFragment;
import app.guide2.ActionBinder;
import request.KeyedItem;

public final class MainMenuHandler implements ActionListener, SensorInfo.Function, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, VideoFrameReleaseHelper.DisplayHelper.Listener {

    /**
     * Only the one-argument invoke reads this: 2 selects the player path and any other value
     * selects the analytics path.
     */
    public final int kind;

    public final Object owner;

    public MainMenuHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAction(Object item, int position, Object extra) {

        MenuFragment fragment = ((MenuFragment) this.owner);
        KeyedItem menuItem = (KeyedItem) item;

        int mode = MenuFragment.DEFAULT_MODE;

        // branches on the ordinal of the item's kind
        switch (menuItem.callback.ordinal()) {
            case 2:
                if (R.string.lj == menuItem.key) {
                    ((MenuViewModel) fragment.viewModel).trackEvent(AppUtils.decodeBase64Utf8(""));
                } else if (R.string.lp == menuItem.key) {
                    ((MenuViewModel) fragment.viewModel).trackEvent(AppUtils.decodeBase64Utf8(""));
                } else if (R.string.lr == menuItem.key) {
                    ((MenuViewModel) fragment.viewModel).trackEvent(AppUtils.decodeBase64Utf8(""));
                }
                break;
            case 3:
                // The lq entry is matched here so that it neither tracks an event nor opens
                // anything.
                if (R.string.lq == menuItem.key) {
                    // this item has no action
                } else if (R.string.ln == menuItem.key) {
                    ((MenuViewModel) fragment.viewModel).trackEvent(AppUtils.decodeBase64Utf8(""));
                    // Uses the same extra key and EventType.MENU string as the feedback entry
                    // below, so both screens receive the same source value.
                    fragment.startActivity(new Intent(fragment.requireActivity(), LanguageActivity.class).putExtra(IntentUtils.EXTRA_KEY, EventType.MENU.toString()));
                }
                break;
            // Within this group, the lo entry tracks no event. It also needs the host activity to
            // be a MainActivity, otherwise the cast throws.
            case 4:
                if (R.string.lm == menuItem.key) {
                    ((MenuViewModel) fragment.viewModel).trackEvent(AppUtils.decodeBase64Utf8(""));
                    // Only the feedback launch is wrapped. A failure to start it is printed and
                    // swallowed, so the click does nothing instead of crashing the fragment.
                    try {
                        fragment.startActivity(new Intent(fragment.requireActivity(), FeedbackActivity.class).putExtra(IntentUtils.EXTRA_KEY, EventType.MENU.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (R.string.li == menuItem.key) {
                    ((MenuViewModel) fragment.viewModel).trackEvent(AppUtils.decodeBase64Utf8(""));
                    fragment.startActivity(new Intent(fragment.requireActivity(), AboutActivity.class));
                } else if (R.string.lk == menuItem.key) {
                    ((MenuViewModel) fragment.viewModel).trackEvent(AppUtils.decodeBase64Utf8(""));
                    // The dialog gets two string ids as its range. Its listener, an ActionBinder
                    // bound to this fragment, is assigned after the dialog is created and before
                    // it is shown.
                    RangeDialogFragment rangeDialogFragment = RangeDialogFragment.newInstance(new IntPair(R.string.cq, R.string.cv));
                    rangeDialogFragment.listener = new ActionBinder(fragment);
                    rangeDialogFragment.show(fragment.getChildFragmentManager(), "");
                } else if (R.string.lo == menuItem.key) {
                    ((MainActivity) fragment.requireActivity()).showDialogIfDue(true);
                }
                break;
        }
    }

    @Override
    public final Object apply(Object p0) {
        SensorInfo _this = (SensorInfo) this.owner;
        SQLiteDatabase it = (SQLiteDatabase) p0;
        Tag tag = SensorInfo.DEFAULT_TAG;
        it.compileStatement("DELETE FROM log_event_dropped").execute();
        it.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + _this.clock.getTime()).execute();
        return null;
    }

    @Override
    public void invoke(Object p0) {
        // The type of owner depends on kind: a SimpleBasePlayer.State when kind is 2, and an
        // AnalyticsListener.EventTime otherwise. p0 is the listener to notify.
        switch (kind) {
            case 2:
                SimpleBasePlayer.s((SimpleBasePlayer.State) owner, (Player.Listener) p0);
                break;
            default:
                DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) owner, (AnalyticsListener) p0);
        }
    }

    @Override
    public void invoke(Object p0, FlagSet p1) {
        SimpleBasePlayer.b((SimpleBasePlayer) this.owner, (Player.Listener) p0, p1);
    }

    @Override
    public void onDefaultDisplayChanged(Display p0) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.owner, p0);
    }
}
