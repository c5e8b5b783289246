package app.ui.dialog;

import static app.util.AppUtils.decodeBase64Utf8;

import android.view.View;
import android.view.View.OnClickListener;

import tracking.Action;
import app.analytics3.AppContext;
import app.bookmark.edit.BookmarkEditDialog;
import app.databinding.LoginLayoutBinding;
import app.event.EventTracker;
import app.source.BaseDialogFragment;

public final class DialogClickListener implements OnClickListener {
    public final int kind;
    public final BaseDialogFragment owner;

    public DialogClickListener(BaseDialogFragment dialog, int kind) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment dialog;
        switch (kind) {
            case 0: {
                dialog = (RatingDialogFragment) owner;

                int type = RatingDialogFragment.STATE_NONE;
                EventTracker tracker = EventTracker.INSTANCE;
                String text = decodeBase64Utf8("4dreycilrbm5tg==");

                AppContext.forwardEvent(text, Action.E, null, null, null);

                dialog.i0(false, false);
            } break;
            default: {
                dialog = (BookmarkEditDialog) owner;
                int type = BookmarkEditDialog.DEFAULT_INDEX;

                ((LoginLayoutBinding) dialog.binding).inputPassword.setText("");

            } break;
        }
    }
}
