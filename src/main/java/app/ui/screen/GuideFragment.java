/*
 * Guide dialog whose text and button background come from an action-type string argument.
 * restoreArguments reads the type, initViews maps it to a string id and a drawable id and fills
 * the views, and initData attaches the close and action listeners, both in kind 0. The action
 * listener forwards an event for the type and then invokes callback. The close listener calls i0.
 * For a type that is not recognised, initViews keeps whatever textResId and iconResId already
 * held.
 */
package app.ui.screen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivinia.highspeed.park.R;

import app.databinding.RuntimeInfo;
import app.source.BaseDialogFragment;
import app.util.AppUtils;

import androidx.viewbinding.ViewBinding;

public class GuideFragment extends BaseDialogFragment {
    public final static int DEFAULT_STATE = 0;

    /**
     * This must hold a valid string id by the time initViews runs, either set by the caller or by
     * a recognised action type.
     */
    public int textResId;
    public int iconResId;
    public String actionType;
    /**
     * Invoked by the action button's click after any event forwarding. A null value is skipped.
     */
    public Callback callback;

    public GuideFragment() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.b9, viewGroup, false);
        // Tracks the view id being looked up so a missing one can be reported
        int id = R.id.cr;
        // Six views are looked up in order. The binding keeps only the button, closeIcon and
        // titleText, while dy, k4 and um are checked for presence only.
        AppCompatButton button = (AppCompatButton) AppUtils.findChildViewById(R.id.cr, view);
        if (button != null) {
            id = R.id.dy;
            if ((ConstraintLayout) AppUtils.findChildViewById(R.id.dy, view) != null) {
                id = R.id.jm;
                AppCompatImageView closeIcon = (AppCompatImageView) AppUtils.findChildViewById(R.id.jm, view);
                if (closeIcon != null) {
                    id = R.id.k4;
                    if ((AppCompatImageView) AppUtils.findChildViewById(R.id.k4, view) != null) {
                        id = R.id.tl;
                        AppCompatTextView titleText = (AppCompatTextView) AppUtils.findChildViewById(R.id.tl, view);
                        if (titleText != null) {
                            id = R.id.um;
                            if ((AppCompatTextView) AppUtils.findChildViewById(R.id.um, view) != null) {
                                return new RuntimeInfo((ConstraintLayout) view, button, closeIcon, titleText);
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. The message names the resource of the first
        // missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        // A null or empty type skips the mapping, so the preset ids are used as they are.
        if (!TextUtils.isEmpty(actionType)) {
            String type = actionType;
            // Matches the action type against the two supported values
            int index = -1;
            int hashCode = type.hashCode();
            if (hashCode != -1244333607) {
                if (hashCode == -594329231 && type.equals(AppUtils.decodeBase64Utf8(""))) {
                    index = 0;
                }
            } else if (type.equals(AppUtils.decodeBase64Utf8(""))) {
                index = 1;
            }
            // Index 0 selects string gf with drawable ef, and index 1 selects gg with eg.
            if (index == 0) {
                textResId = R.string.gf;
                iconResId = R.drawable.ef;
            } else if (index == 1) {
                textResId = R.string.gg;
                iconResId = R.drawable.eg;
            }
        }
        ((RuntimeInfo) binding).titleText.setText(requireContext().getText(textResId));
        ((RuntimeInfo) binding).actionButton.setBackgroundResource(iconResId);
    }

    @Override
    public final void restoreArguments(Bundle bundle) {
        // getString yields null when the key is absent, and initViews then skips the type mapping.
        actionType = bundle.getString(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * The close icon uses SwitchClickListener kind 0 and the action button uses
     * ActionClickListener kind 0.
     */
    @Override
    public final void initData() {
        ((RuntimeInfo) binding).closeIcon.setOnClickListener(new SwitchClickListener(0, this));
        ((RuntimeInfo) binding).actionButton.setOnClickListener(new ActionClickListener(0, this));
    }
}
