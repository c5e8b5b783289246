/*
 * A second shared click listener, keyed like ActionClickListener by an integer kind and a target
 * fragment. Kind 0 is the confirm button of MessageDialogFragment. Kind 1 logs a click and shows
 * an ad on the MainActivity held by an AdDialogFragment's presenter. Any other kind starts
 * GuideActivity from a FeedFragment.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.AdDialogFragment;
import app.analytics3.AppContext;
import tracking.Action;
import app.event.EventTracker;
import app.ui2.FeedFragment;
import app.util.AppUtils;

import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity;

public final class NavClickListener implements View.OnClickListener {

    public final Fragment target;
    public final int kind;

    public NavClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MessageDialogFragment dialog = (MessageDialogFragment) target;
                // The listener is notified before i0 is called on the dialog.
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
                dialog.i0(false, false);
                break;
            }
            case 1: {
                AdDialogFragment dialog = (AdDialogFragment) target;
                String event = AppUtils.decodeBase64Utf8("");
                Action category = Action.CLICK;
                AppContext.forwardEvent(event, category, null, null, null);
                // The cast requires the presenter's target to be a MainActivity.
                MainActivity.showAd((MainActivity) dialog.presenter.target);
                break;
            }
            default: {
                FeedFragment fragment = (FeedFragment) target;
                fragment.startActivity(new Intent(fragment.requireActivity(), GuideActivity.class));
                break;
            }
        }
    }

}
