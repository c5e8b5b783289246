/*
 * Forwards each focus change to the owning SearchFragment's updateEmptyState, and on losing focus
 * calls UiUtils.hideKeyboard with the fragment's context and view.
 */
package app.input;

import android.view.View;

import app.io.UiUtils;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final SearchFragment owner;

    public FocusChangeListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.owner.updateEmptyState(hasFocus);
        if (!hasFocus) {
            UiUtils.hideKeyboard(this.owner.requireContext(), this.owner.requireView());
        }
    }
}
