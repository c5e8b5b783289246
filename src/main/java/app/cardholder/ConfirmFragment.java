/*
 * Dialog fragment with one button, an image and two text views; it takes no arguments and does no
 * view setup of its own. Showing it logs a DIALOG analytics event first, and initData wires the
 * button to TargetClickListener with kind 3.
 */
package app.cardholder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import tracking.Action;
import app.analytics3.AppContext;
import app.databinding.SingleButtonBinding;
import app.event.EventTracker;
import app.source.BaseDialogFragment;
import app.ui.click2.TargetClickListener;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

import androidx.viewbinding.ViewBinding;

public class ConfirmFragment extends BaseDialogFragment {
    public static final int defaultFlags = 0;

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // The event is forwarded on every call to show, before the fragment transaction starts.
        EventTracker.INSTANCE.getClass();
        AppContext.INSTANCE.getClass();
        String pkg = AppUtils.decodeBase64Utf8("");
        Action action = Action.DIALOG;
        AppContext.forwardEvent(pkg, action, null, null, null);
        // The caller's tag is dropped and an empty tag is used instead, so findFragmentByTag with
        // the caller's tag will not find this dialog.
        super.show(fragmentManager, "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Four views are required, checked in order: the button, the image and two text views. i
        // tracks the id in hand; for example, a missing image leaves i at R.id.kh, and that
        // resource name ends the exception message. Only the root and the button are kept.
        View inflate = layoutInflater.inflate(R.layout.ba, viewGroup, false);
        int i = R.id.cc;
        AppCompatButton appCompatButton = (AppCompatButton) AppUtils.findDescendantById(R.id.cc, inflate);
        if (appCompatButton != null) {
            i = R.id.kh;
            AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findDescendantById(R.id.kh, inflate);
            if (appCompatImageView != null) {
                i = R.id.tl;
                AppCompatTextView appCompatTextView = (AppCompatTextView) AppUtils.findDescendantById(R.id.tl, inflate);
                if (appCompatTextView != null) {
                    i = R.id.um;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) AppUtils.findDescendantById(R.id.um, inflate);
                    if (appCompatTextView2 != null) {
                        return new SingleButtonBinding((ConstraintLayout) inflate, appCompatButton);
                    }
                }
            }
        }
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void restoreArguments(Bundle bundle) {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        ((SingleButtonBinding) this.binding).button.setOnClickListener(new TargetClickListener(3, this));
    }
}
