package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.action.ActionClickListener;
import app.action.NavigationClickListener;
import com.mivinia.highspeed.park.R;
import app.databinding.DialogButtonsBinding;
import app.source.BaseDialogFragment;
import app.source.ResultDispatcher;
import app.util.AppUtils;

public class ButtonDialogFragment extends BaseDialogFragment<DialogButtonsBinding> {
    public static final int INITIAL_STATE = 0;
    public ResultDispatcher helper;
    @Override
    public final DialogButtonsBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.b6, viewGroup,false);
        int buttonNegative = R.id.ce;
        AppCompatButton buttonPositive = (AppCompatButton) AppUtils.findDescendantById(R.id.ce, view);
        if (buttonPositive != null) {
            buttonNegative = R.id.ci;
            AppCompatButton _buttonNegative = (AppCompatButton) AppUtils.findDescendantById(R.id.ci, view);
            if (_buttonNegative != null) {
                buttonNegative = R.id.ul;
                AppCompatTextView textView_negative = (AppCompatTextView) AppUtils.findDescendantById(R.id.ul, view);
                if (textView_negative != null) {
                    buttonNegative = R.id.um;
                    AppCompatTextView textView_positive = (AppCompatTextView) AppUtils.findDescendantById(R.id.um, view);
                    if (textView_positive != null) {
                        return new DialogButtonsBinding((ConstraintLayout) view, buttonPositive, _buttonNegative);
                    }
                }
            }
        }
        String message = AppUtils.decodeBase64Utf8("");
        throw new NullPointerException(message.concat(view.getResources().getResourceName(buttonNegative)));
    }
    @Override
    public final void restoreArguments(Bundle bundle) {
    }
    @Override
    public final void initViews() {
        cancelable = false;
        Dialog dialog = T0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
    @Override
    public final void initData() {
        this.binding.buttonPositive.setOnClickListener(new ActionClickListener(2, this));
        this.binding.buttonNegative.setOnClickListener(new NavigationClickListener(2, this));
    }
}
