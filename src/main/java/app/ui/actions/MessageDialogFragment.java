/*
 * Confirmation dialog that shows one string resource, given by id in its arguments, and offers two
 * buttons. createBinding inflates the layout and checks each required view. restoreArguments reads
 * the message id and initViews displays it. initData wires the left button to ActionClickListener
 * kind 0 and the right button to NavClickListener kind 0, which calls listener.onConfirm when a
 * listener is set.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ConfirmDialogBinding;
import app.source.BaseDialogFragment;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

public class MessageDialogFragment extends BaseDialogFragment {

    public static final int REQUEST_CODE = 0;
    /**
     * Null until restoreArguments sets it, so initViews depends on that call coming first;
     * otherwise unboxing throws NullPointerException.
     */
    public Integer messageId;
    /**
     * Optional. NavClickListener kind 0 calls onConfirm only when this is non-null.
     */
    public ConfirmListener listener;

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container; the caller decides where the root goes.
        View view = inflater.inflate(R.layout.b_, container, false);
        // Every view is required; the id of the first missing one is reported in the exception.
        int missingId = R.id.ce;
        AppCompatButton buttonLeft = (AppCompatButton) AppUtils.findView(R.id.ce, view);
        if (buttonLeft != null) {
            missingId = R.id.cs;
            AppCompatButton buttonRight = (AppCompatButton) AppUtils.findView(R.id.cs, view);
            if (buttonRight != null) {
                missingId = R.id.td;
                AppCompatTextView label = (AppCompatTextView) AppUtils.findView(R.id.td, view);
                if (label != null) {
                    missingId = R.id.te;
                    if ((AppCompatTextView) AppUtils.findView(R.id.te, view) != null) {
                        missingId = R.id.tf;
                        if ((AppCompatTextView) AppUtils.findView(R.id.tf, view) != null) {
                            missingId = R.id.um;
                            if ((AppCompatTextView) AppUtils.findView(R.id.um, view) != null) {
                                // Only the two buttons and the label are kept in the binding. The
                                // other three text views are checked for presence but not stored.
                                return new ConfirmDialogBinding((ConstraintLayout) view, buttonLeft, buttonRight,
                                        label);
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the last id tried. For example, if R.id.td is absent the loop
        // stops there and the exception names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void restoreArguments(Bundle args) {
        // Bundle.getInt returns 0 when the key is absent, so messageId then becomes 0.
        messageId = args.getInt(AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final void initViews() {
        ((ConfirmDialogBinding) binding).label.setText(messageId.intValue());
    }

    @Override
    public final void initData() {
        ((ConfirmDialogBinding) binding).buttonLeft.setOnClickListener(new ActionClickListener(0, this));
        ((ConfirmDialogBinding) binding).buttonRight.setOnClickListener(new NavClickListener(0, this));
    }

}
