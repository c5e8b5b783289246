/*
 * A shared callback whose behaviour depends on kind. Kind 0 handles tab activity results for a
 * TabFragment, and any other kind passes the result to the Function1 held in target. As a
 * ListenerSet event, invoke ignores kind and passes the player state in target to each listener
 * through SimpleBasePlayer.G. A kind and target that do not match fail with ClassCastException.
 */
package app.tabs;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.TabBinding;

import com.mivinia.highspeed.park.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

import main.MainViewModel;

import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements ActivityResultCallback, ListenerSet.Event {
    /**
     * Picks the branch in onActivityResult; only 0 has its own branch.
     */
    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                TabFragment tabFragment = (TabFragment) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                Intent intent = activityResult.t;
                String stringExtra = null;
                // Defaults used when the result has no intent: a null message and tab index 0.
                int intExtra = 0;
                if (intent != null) {
                    stringExtra = intent.getStringExtra(TabFragment.EXTRA_RESULT_MESSAGE);
                    intExtra = intent.getIntExtra(TabFragment.EXTRA_RESULT_CODE, 0);
                }
                int resultCode = activityResult.s;
                // Result code 256 moves the pager to the tab index from the extra without smooth
                // scrolling. For example, extra 3 selects the fourth page.
                if (256 == resultCode) {
                    ((TabBinding) tabFragment.binding).t.setCurrentItem(intExtra, false);
                    return;
                } else {
                    // Code 512 selects the R.id.s3 menu item on the parent MainViewModel and sets
                    // its title to the message extra, which may be null. Other result codes do
                    // nothing.
                    if (512 == resultCode) {
                        MainViewModel mainViewModel = (MainViewModel) tabFragment.parentViewModel;
                        mainViewModel.handleMenuItem(R.id.s3);
                        mainViewModel.title.setValue(stringExtra);
                        return;
                    }
                    return;
                }
            default:
                Function1 function1 = (Function1) this.target;
                ActivityResult activityResult2 = (ActivityResult) result;
                function1.invoke(activityResult2);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        SimpleBasePlayer.G((SimpleBasePlayer.State) this.target, (Player.Listener) listener);
    }
}
