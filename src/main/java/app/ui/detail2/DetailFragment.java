/*
 * Dialog that shows a text passed in its arguments and wires two buttons. restoreArguments reads
 * the text from the bundle and createBinding inflates the layout and checks four expected
 * children. initViews puts the text in the loading view and initData attaches click listeners. The
 * text appears only if restoreArguments ran before initViews.
 */
package app.ui.detail2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivinia.highspeed.park.R;

import app.databinding.DetailBinding;
import app.source.BaseDialogFragment;
import app.source.CallbackAdapter;
import app.util.AppUtils;

import app.ui.click2.TargetClickListener;
import app.ui.click2.ViewClickListener;

public class DetailFragment extends BaseDialogFragment {
    public static final int DEFAULT_STATE;
    public String text;
    public CallbackAdapter callback;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Same pattern as ActionFragment: id tracks the view being looked up, so the exception
        // names the first missing one. Both buttons and the first text view go into the
        // DetailBinding, while the last text view is only checked.
        View view = inflater.inflate(R.layout.b7, container, false);
        // Each required child must be present; the id of the first missing one is reported.
        int id = R.id.ce;
        AppCompatButton button = (AppCompatButton) AppUtils.findChildViewById(R.id.ce, view);
        if (button != null) {
            id = R.id.ch;
            AppCompatButton button1 = (AppCompatButton) AppUtils.findChildViewById(R.id.ch, view);
            if (button1 != null) {
                id = R.id.u3;
                AppCompatTextView textView = (AppCompatTextView) AppUtils.findChildViewById(R.id.u3, view);
                if (textView != null) {
                    id = R.id.um;
                    if ((AppCompatTextView) AppUtils.findChildViewById(R.id.um, view) != null) {
                        return new DetailBinding((ConstraintLayout) view, button, button1, textView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void restoreArguments(Bundle bundle) {
        // A missing key yields the literal default "" rather than null.
        text = bundle.getString(AppUtils.decodeBase64Utf8(""), "");
    }

    @Override
    public final void initViews() {
        ((DetailBinding) binding).loading.setText(text);
    }

    @Override
    public final void initData() {
        ((DetailBinding) binding).btnDownload.setOnClickListener(new TargetClickListener(2, this));
        ((DetailBinding) binding).btnFiles.setOnClickListener(new ViewClickListener(this, 2));
    }
}
