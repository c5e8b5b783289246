/*
 * Whatever kind holds, a click records an event through the SearchFragment's view model and then
 * starts FacebookActivity with an intent from IntentUtils.
 */
package com.anythink.basead.ui;

import android.view.View;

import app.input.ListRenderer;
import app.input.SearchFragment;
import app.io.IntentUtils;
import app.util.AppUtils;
import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;

// The app's own click handler (R8 placed it in this package): kind 1 is the Facebook shortcut of the
// browser's home content.
public final class e_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only a SearchFragment target works; any other target throws ClassCastException.
        SearchFragment fragment = (SearchFragment) target;
        ((ListRenderer) fragment.viewModel).track(AppUtils.decodeBase64Utf8(""));
        // startActivity needs the fragment to be attached and throws IllegalStateException
        // otherwise.
        fragment.startActivity(IntentUtils.createActivityIntent(FacebookActivity.class));
    }
}
