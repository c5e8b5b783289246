/*
 * Dialog fragment for editing the name part of a stored URL string. newInstance puts the string in
 * the arguments and restoreArguments reads it back into url. createBinding looks up the views,
 * initViews puts the part before the last separator in the edit box, and initData wires the clear,
 * cancel and confirm buttons. On confirm, SubmitClickListener joins the edited text with the
 * suffix and passes the result to textListener.
 */
package app.linkdialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.x1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivinia.highspeed.park.R;

import app.action.ButtonClickListener;
import app.databinding.LinkDialogBinding;
import app.source.BaseDialogFragment;
import app.util.AppUtils;

public class LinkInputDialog extends BaseDialogFragment {
    public static final int KEY_DEFAULT = 0;
    public String url;
    /**
     * Stays null unless a caller sets it; while it is null, confirm leaves the dialog open and
     * reports nothing.
     */
    public TextEnteredListener textListener;

    /**
     * The url must contain the decoded separator, because initViews and the submit listener both
     * split it at the last occurrence.
     */
    public static LinkInputDialog newInstance(String url) {
        LinkInputDialog dialog = new LinkInputDialog();
        Bundle bundle = new Bundle();
        bundle.putString(AppUtils.decodeBase64Utf8(""), url);
        dialog.setArguments(bundle);
        return dialog;
    }

    // Binds the dialog views by id; a missing view fails with its resource name
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.bf, viewGroup, false);
        // missingId always holds the id about to be checked, so the exception names the first view
        // not found. Example: if the cancel button exists but the confirm button does not, the
        // message ends with the resource name of R.id.cz.
        int missingId = R.id.ce;
        AppCompatButton cancelButton = (AppCompatButton) AppUtils.findChildView(R.id.ce, view);
        if (cancelButton != null) {
            missingId = R.id.cz;
            AppCompatButton confirmButton = (AppCompatButton) AppUtils.findChildView(R.id.cz, view);
            if (confirmButton != null) {
                missingId = R.id.dq;
                // The layout and the text view are only checked for presence; the binding keeps
                // the root, both buttons, the edit box and the clear icon.
                if ((ConstraintLayout) AppUtils.findChildView(R.id.dq, view) != null) {
                    missingId = R.id.gf;
                    AppCompatEditText nameInput = (AppCompatEditText) AppUtils.findChildView(R.id.gf, view);
                    if (nameInput != null) {
                        missingId = R.id.jj;
                        AppCompatImageView clearButton = (AppCompatImageView) AppUtils.findChildView(R.id.jj, view);
                        if (clearButton != null) {
                            missingId = R.id.um;
                            if ((AppCompatTextView) AppUtils.findChildView(R.id.um, view) != null) {
                                return new LinkDialogBinding((ConstraintLayout) view, cancelButton, confirmButton,
                                        nameInput, clearButton);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void restoreArguments(Bundle bundle) {
        // Reads the same key newInstance wrote, and falls back to the default when the argument is
        // absent.
        this.url = bundle.getString(AppUtils.decodeBase64Utf8(""), "");
    }

    @Override
    public final void initViews() {
        Dialog dialog = requireDialog();
        int clearVisibility = View.VISIBLE;
        // Touches outside do not close the dialog, so only cancel or a confirm that reaches the
        // listener closes it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = requireDialog().getWindow();
        if (window != null) {
            // Keeps the keyboard shown and pans the window instead of resizing it; the flag is
            // cleared so the dialog window can work with the input method.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        ((LinkDialogBinding) this.binding).nameInput.setText(this.url.substring(0, this.url.lastIndexOf(AppUtils.decodeBase64Utf8(""))));
        ((LinkDialogBinding) this.binding).nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                ((LinkDialogBinding) LinkInputDialog.this.binding).clearButton.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The watcher was added after setText and so missed the initial text; this check sets the
        // clear icon's first state, for example INVISIBLE when the prefix is empty.
        LinkDialogBinding linkDialogBinding = (LinkDialogBinding) this.binding;
        if (TextUtils.isEmpty(linkDialogBinding.nameInput.getText())) {
            clearVisibility = View.INVISIBLE;
        }
        linkDialogBinding.clearButton.setVisibility(clearVisibility);
        ((LinkDialogBinding) this.binding).nameInput.post(new x1_2(1, this));
    }

    /**
     * Each listener's kind has to select the case that casts target to LinkInputDialog: kind 1 for
     * the clear icon, and kind 0 for cancel and confirm.
     */
    @Override
    public final void initData() {
        ((LinkDialogBinding) this.binding).clearButton.setOnClickListener(new ButtonClickListener(1, this));
        ((LinkDialogBinding) this.binding).cancelButton.setOnClickListener(new DialogButtonClickListener(0, this));
        ((LinkDialogBinding) this.binding).confirmButton.setOnClickListener(new SubmitClickListener(0, this));
    }
}
