/*
 * A Runnable that performs one of three deferred actions, chosen by kind, with target cast to the
 * type that kind expects. Kind 0 releases the player of the PlayActivity held by a
 * PlayerAdListener. Kind 1 passes a DownloadHelper to its static b method. Any other kind updates
 * a SuggestionHelper with whether its popup is currently showing.
 */
package app.player;

import com.mivinia.highspeed.park.ui.player.player.play.PlayActivity;
import com.google.android.exoplayer2.offline.DownloadHelper;

import app.suggest.SuggestionHelper;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A target whose type does not match its kind fails with a ClassCastException when run.
        switch (this.kind) {
            case 0:
                PlayActivity activity = ((PlayerAdListener) this.target).activity;
                activity.player.release();
                return;
            case 1:
                DownloadHelper.b((DownloadHelper) this.target);
                return;
            default:
                SuggestionHelper suggestionHelper = (SuggestionHelper) this.target;
                boolean isPopupShowing = suggestionHelper.popup.isPopupShowing();
                suggestionHelper.updateState(isPopupShowing);
                // updateState runs before lastShowing is overwritten, so during that call the
                // field still holds the previous state.
                suggestionHelper.lastShowing = isPopupShowing;
                return;
        }
    }
}
