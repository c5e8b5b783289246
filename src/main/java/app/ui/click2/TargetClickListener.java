/*
 * One click listener serves several screens. The kind chosen at construction decides which type
 * target is cast to and what a click does, so a kind paired with the wrong target type throws
 * ClassCastException on click. Kinds 0, 1 and 3 call i0 on their fragment, kind 2 may post a
 * message id first, and any other kind calls u() on target.
 */
package app.ui.click2;

import android.view.View;

import com.mivinia.highspeed.park.R;

import app.cardholder.ConfirmFragment;
import app.text.TextTools;
import app.downloads2.DownloadsFragment;
import app.downloads2.DownloadsViewModel;
import app.source.CallbackAdapter;
import app.ui.detail.TaskDetailFragment;
import app.ui.detail2.DetailFragment;

import re.n_2;

public final class TargetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TargetClickListener(int kind, Object who) {
        this.kind = kind;
        this.target = who;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((ConfirmDialogFragment) target).i0(false, false);
                break;
            }
            // Unlike the other kinds, this one passes true as the first argument to i0.
            case 1: {
                ((TaskDetailFragment) target).i0(true, false);
                break;
            }
            case 2: {
                DetailFragment fragment = (DetailFragment) target;
                CallbackAdapter callback = fragment.callback;
                // With a callback present, its target is cast to DownloadsFragment. If the checker
                // accepts the fragment's text, string id cj is posted to that view model's
                // countData. The fragment's i0 call below runs whether or not a callback is set.
                if (callback != null) {
                    String content = fragment.text;
                    DownloadsViewModel viewModel = (DownloadsViewModel) ((DownloadsFragment) callback.target).viewModel;
                    if (TextTools.Checker.INSTANCE.check(content)) {
                        viewModel.countData.setValue(R.string.cj);
                    }
                }
                fragment.i0(false, false);
                break;
            }
            case 3: {
                ((ConfirmFragment) target).i0(false, false);
                break;
            }
            default: {
                ((n_2) target).u();
                break;
            }
        }
    }
}
