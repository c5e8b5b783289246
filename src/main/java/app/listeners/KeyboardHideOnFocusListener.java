/*
 * Hides the soft keyboard when the watched view loses focus, using the fragment's context and its
 * X field. Gaining focus does nothing beyond a null check on the fragment.
 */
package app.listeners;

import android.view.View;

import app.io.UiUtils;

public final class KeyboardHideOnFocusListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;

    public KeyboardHideOnFocusListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        SearchFragment self = fragment;
        int i = SearchFragment.TAG_INDEX;
        if (!hasFocus) {
            // requireContext throws IllegalStateException if the fragment is detached when focus
            // is lost.
            UiUtils.hideKeyboard(self.requireContext(), self.X);
        } else {
            self.getClass();
        }
    }
}
