/*
 * Hides the soft keyboard when the search field loses focus; gaining focus does nothing.
 */
package app.search;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.io.UiUtils;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;

    public SearchFocusListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onFocusChange(View arg, boolean hasFocus) {
        SearchFragment fragment = this.fragment;
        int i = SearchFragment.DEFAULT_STATE;
        Fragment host = fragment;
        if (!hasFocus) {
            // requireContext throws if the fragment is detached, so this needs focus loss to
            // arrive while attached.
            UiUtils.hideKeyboard(host.requireContext(), host.X);
        } else {
            host.getClass();
        }
    }
}
