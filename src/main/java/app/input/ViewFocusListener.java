/*
 * Marks the search toolbar's address bar as activated while the watched view has focus, and on
 * losing focus calls UiUtils.hideKeyboard with the owning fragment's context and view.
 */
package app.input;

import android.view.View;

import app.io.UiUtils;

public final class ViewFocusListener implements View.OnFocusChangeListener {

    public final SearchFragment owner;

    public ViewFocusListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ((app.databinding.FragmentSearchBinding) this.owner.binding).toolbar.addressBar.setActivated(hasFocus);
        if (!hasFocus) {
            UiUtils.hideKeyboard(this.owner.requireContext(), this.owner.requireView());
        }
    }
}
