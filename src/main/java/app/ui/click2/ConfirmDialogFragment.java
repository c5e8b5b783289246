/*
 * Two-button confirm dialog. It inflates its layout and checks that four child views exist before
 * building the binding, reads a boolean argument that picks the negative button's background, then
 * wires both buttons to shared click listeners in kind 0. The negative listener hands the payload
 * held in model to its owner fragment before calling i0. The positive listener only calls i0.
 */
package app.ui.click2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivinia.highspeed.park.R;

import app.databinding.TwoButtonBinding;
import app.source.BaseDialogFragment;
import app.source.DeferredEventAction;
import app.util.AppUtils;

import androidx.viewbinding.ViewBinding;

public class ConfirmDialogFragment extends BaseDialogFragment {
    public final static int DEFAULT_STATE = 0;

    /**
     * Set by whoever shows the dialog. When it is null, the negative button only calls i0.
     */
    public DeferredEventAction model;
    /**
     * This is a boxed Boolean and stays null until restoreArguments assigns it.
     */
    public Boolean enabled;

    public ConfirmDialogFragment() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.bb, viewGroup, false);
        // Tracks the view id being looked up so a missing one can be reported
        int id = R.id.ce;
        // Only the two buttons go into the binding. The two text views are checked for presence
        // and then dropped.
        AppCompatButton button = (AppCompatButton) AppUtils.findChildViewById(R.id.ce, view);
        if (button != null) {
            id = R.id.ck;
            AppCompatButton button1 = (AppCompatButton) AppUtils.findChildViewById(R.id.ck, view);
            if (button1 != null) {
                id = R.id.tz;
                if ((AppCompatTextView) AppUtils.findChildViewById(R.id.tz, view) != null) {
                    id = R.id.um;
                    if ((AppCompatTextView) AppUtils.findChildViewById(R.id.um, view) != null) {
                        return new TwoButtonBinding((ConstraintLayout) view, button, button1);
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. The message is a fixed prefix joined to the
        // resource name of the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void restoreArguments(Bundle bundle) {
        // Bundle.getBoolean returns false when the key is absent, so enabled is never null after
        // this call.
        enabled = bundle.getBoolean(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Auto-unboxing enabled throws NullPointerException if restoreArguments has not run yet. A
     * true value selects drawable e7 and false selects e6.
     */
    @Override
    public final void initViews() {
        ((TwoButtonBinding) binding).buttonNegative.setBackgroundResource(enabled ? R.drawable.e7 : R.drawable.e6);
    }

    /**
     * The positive button uses TargetClickListener kind 0 and the negative uses ViewClickListener
     * kind 0. Both end with i0(false, false) on this dialog.
     */
    @Override
    public final void initData() {
        ((TwoButtonBinding) binding).buttonPositive.setOnClickListener(new TargetClickListener(0, this));
        ((TwoButtonBinding) binding).buttonNegative.setOnClickListener(new ViewClickListener(this, 0));
    }
}
