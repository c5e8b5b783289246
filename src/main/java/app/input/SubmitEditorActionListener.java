/*
 * Submits the typed query when the GO action fires, calling setSource on the owner's ListRenderer
 * view model before submitQuery so the source is set first.
 */
package app.input;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.AppUtils;

public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchFragment owner;

    public SubmitEditorActionListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Submits the typed text when the GO action is pressed
        if (i == EditorInfo.IME_ACTION_GO) {
            ((ListRenderer) this.owner.viewModel).setSource(AppUtils.decodeBase64Utf8(""));
            ((ListRenderer) this.owner.viewModel).submitQuery(textView.getText());
        }
        // Other actions are ignored, and false is returned in every case, so the action is never
        // reported as handled.
        return false;
    }
}
