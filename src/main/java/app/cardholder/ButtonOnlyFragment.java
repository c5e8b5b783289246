/*
 * Dialog fragment with a single action button; it takes no arguments and does no view setup of its
 * own. createBinding inflates the layout and verifies three views, and initData logs that the
 * dialog was shown and wires the button to ViewClickListener.
 */
package app.cardholder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tracking.Action;
import app.analytics3.AppContext;
import app.databinding.ActionButtonBinding;
import app.event.EventTracker;
import app.source.BaseDialogFragment;
import app.ui.click2.ViewClickListener;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

import androidx.viewbinding.ViewBinding;

public class ButtonOnlyFragment extends BaseDialogFragment {
    public static final int defaultFlags = 0x0;

    @Override
    public final void restoreArguments(Bundle args) {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The button and two text views must exist. i follows the id being checked, so the
        // exception names the first one missing. Only the root and the button go into the binding.
        View view = inflater.inflate(R.layout.bg, container, false);
        int i = R.id.cc;
        AppCompatButton button = (AppCompatButton) AppUtils.findDescendantById(R.id.cc, view);
        if (button != null) {
            i = R.id.tl;
            if ((AppCompatTextView) AppUtils.findDescendantById(R.id.tl, view) != null) {
                i = R.id.um;
                if ((AppCompatTextView) AppUtils.findDescendantById(R.id.um, view) != null) {
                    return new ActionButtonBinding((ConstraintLayout) view, button);
                }
            }
        }
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        // A DIALOG action with no parameters is forwarded every time initData runs, before the
        // click listener is set.
        EventTracker.INSTANCE.getClass();
        AppContext.INSTANCE.getClass();
        String pkg = AppUtils.decodeBase64Utf8("");
        Action action = Action.DIALOG;
        AppContext.forwardEvent(pkg, action, null, null, null);
        ((ActionButtonBinding) this.binding).button.setOnClickListener(new ViewClickListener(this, 3));
    }
}
