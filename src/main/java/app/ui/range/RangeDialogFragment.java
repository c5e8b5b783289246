/*
 * Non-cancelable dialog that fills two labels from an IntPair. newInstance stores the pair as a
 * Serializable argument, and restoreArguments reads it back into range. initViews then turns off
 * cancelling and writes the pair into the labels. createBinding requires four views and throws an
 * exception naming the first one missing. initData attaches MultiActionClickListener and
 * DialogClickListener, both with kind 3, to the left and right buttons.
 */
package app.ui.range;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.RangeDialogBinding;
import app.observe.DialogClickListener;
import app.observe.MultiActionClickListener;
import app.source.BaseDialogFragment;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

public class RangeDialogFragment extends BaseDialogFragment {

    public static final int REQUEST_CODE = 0;
    public EventCallback listener;
    /**
     * Null until restoreArguments runs; initViews dereferences it without a check.
     */
    public IntPair range;

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.b5, container, false);
        // Every view is required; the id of the first missing one is reported in the exception.
        int missingId = R.id.ce;
        AppCompatButton buttonLeft = (AppCompatButton) AppUtils.findView(R.id.ce, view);
        if (buttonLeft != null) {
            missingId = R.id.ci;
            AppCompatButton buttonRight = (AppCompatButton) AppUtils.findView(R.id.ci, view);
            if (buttonRight != null) {
                missingId = R.id.ul;
                AppCompatTextView maxLabel = (AppCompatTextView) AppUtils.findView(R.id.ul, view);
                if (maxLabel != null) {
                    missingId = R.id.um;
                    AppCompatTextView minLabel = (AppCompatTextView) AppUtils.findView(R.id.um, view);
                    if (minLabel != null) {
                        return new RangeDialogBinding((ConstraintLayout) view, buttonLeft, buttonRight, maxLabel,
                                minLabel);
                    }
                }
            }
        }
        // missingId holds the id checked last. For example, a layout lacking R.id.ul produces a
        // message ending with that resource's name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    /**
     * Cancelling is turned off in two places: the fragment's flag, and the Dialog held in T0 when
     * it is non-null. range.first goes to minLabel and range.second to maxLabel through
     * setText(int), which treats each as a string resource id.
     */
    @Override
    public final void initViews() {
        cancelable = false;
        Dialog dialog = T0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        ((RangeDialogBinding) binding).minLabel.setText(range.first);
        ((RangeDialogBinding) binding).maxLabel.setText(range.second);
    }

    public static RangeDialogFragment newInstance(IntPair range) {
        RangeDialogFragment fragment = new RangeDialogFragment();
        Bundle args = new Bundle();
        // newInstance and restoreArguments build the key with the same decodeBase64Utf8 call, so
        // changing one key requires changing the other.
        args.putSerializable(AppUtils.decodeBase64Utf8(""), range);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void restoreArguments(Bundle args) {
        // Returns null, leaving range null, if the key is absent. Throws ClassCastException if the
        // stored value is not an IntPair.
        range = (IntPair) args.getSerializable(AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final void initData() {
        ((RangeDialogBinding) binding).buttonLeft.setOnClickListener(new MultiActionClickListener(3, this));
        ((RangeDialogBinding) binding).buttonRight.setOnClickListener(new DialogClickListener(3, this));
    }

}
