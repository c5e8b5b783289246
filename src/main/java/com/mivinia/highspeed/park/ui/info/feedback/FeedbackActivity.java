/*
 * Builds a feedback form from layout a3 with a submit button, a message input and a close icon.
 * initSettings ties the submit button's enabled state to whether the input holds text, and
 * schedules a delayed action on the input. bindViewModel wires the close and submit clicks. The
 * screen uses the plain AppViewModel and registers no observers or extra listeners.
 */
package com.mivinia.highspeed.park.ui.info.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.click.AppViewModel;
import app.ui.click.ClickHandler;
import app.core.DelayedAction;
import app.databinding.FeedbackBinding;
import app.listeners.ActionClickListener;
import app.source.BaseActivity;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

public class FeedbackActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a3, null, false);
        // i names the view under check, so the exception reports the first missing one; views dl
        // and dp are only checked for presence and not kept.
        int i = R.id.cl;
        AppCompatButton submitButton = (AppCompatButton) AppUtils.findChildViewById(R.id.cl, view);
        if (submitButton != null) {
            i = R.id.dl;
            if ((ConstraintLayout) AppUtils.findChildViewById(R.id.dl, view) != null) {
                i = R.id.dp;
                if ((ConstraintLayout) AppUtils.findChildViewById(R.id.dp, view) != null) {
                    i = R.id.g7;
                    AppCompatEditText messageInput = (AppCompatEditText) AppUtils.findChildViewById(R.id.g7, view);
                    if (messageInput != null) {
                        i = R.id.je;
                        AppCompatImageView closeIcon = (AppCompatImageView) AppUtils.findChildViewById(R.id.je, view);
                        if (closeIcon != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // Unlike the earlier checks, i is moved to um only after this lookup
                            // fails, which still leaves um as the id reported below.
                            if ((AppCompatTextView) AppUtils.findChildViewById(R.id.um, view) != null) {
                                return new FeedbackBinding(layout, submitButton, messageInput, closeIcon);
                            }
                            i = R.id.um;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(AppUtils.decode("").concat(resourceName));
    }

    /**
     * The delayed action is posted on the input view and runs about 250 ms later on the UI thread.
     */
    @Override
    public final void initSettings() {

        ((FeedbackBinding) binding).messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Re-evaluated on every edit: typing "a" into an empty box enables submit, and
            // deleting back to nothing disables it again.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((FeedbackBinding) binding).submitButton.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ((FeedbackBinding) binding).messageInput.postDelayed(new DelayedAction(2, this), 250L);


    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void loadContent() {

    }

    @Override
    public final void bindViewModel() {
         ((FeedbackBinding) binding).closeIcon.setOnClickListener(new ClickHandler(0, this));
            ((FeedbackBinding) binding).submitButton.setOnClickListener(new ActionClickListener(1, this));
    }

    @Override
    public final Class<AppViewModel> viewModelClass() {
        return AppViewModel.class;
    }
}
