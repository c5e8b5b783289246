/*
 * Builds a one-button prompt. createBinding makes the views, initViews fills the message from a
 * decoded constant, and initData makes the button call i0(false, false).
 */
package app.prompt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.source.BaseDialogFragment;
import app.util.AppUtils;

// Told when the page has no media to download yet.
public class InfoDialog extends BaseDialogFragment<PromptViews> {

    @Override
    public final PromptViews createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing null for the list leaves only the message above the button.
        return new PromptViews(inflater.getContext(), null);
    }

    /**
     * The prompt takes no arguments, so there is nothing to restore.
     */
    @Override
    public final void restoreArguments(Bundle bundle) {
    }

    @Override
    public final void initViews() {
        binding.message.setText(AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final void initData() {
        binding.button.setOnClickListener(v -> i0(false, false));
    }
}
