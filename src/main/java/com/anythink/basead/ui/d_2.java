/*
 * onClick chooses by kind. Kind 1 casts target to AboutActivity and opens a decoded URL there. Any
 * other kind casts target to SearchFragment, records an event through its view model and starts
 * GuideActivity.
 */
package com.anythink.basead.ui;

import android.content.Intent;
import android.view.View;

import app.input.ListRenderer;
import app.input.SearchFragment;
import app.util.AppUtils;
import com.mivinia.highspeed.park.ui.info.about.AboutActivity;
import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;

// The app's own click handler (R8 placed it in this package): kind 1 the contact link of the about screen,
// kind 2 the how-to row of the browser's home content.
public final class d_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must match kind, or the cast throws ClassCastException.
        if (kind == 1) {
            AboutActivity aboutActivity = (AboutActivity) target;
            aboutActivity.openUrl(AppUtils.decodeBase64Utf8(""));
        } else {
            SearchFragment fragment = (SearchFragment) target;
            ((ListRenderer) fragment.viewModel).track(AppUtils.decodeBase64Utf8(""));
            // requireContext throws IllegalStateException if the fragment is detached when the
            // click arrives.
            fragment.startActivity(new Intent(fragment.requireContext(), GuideActivity.class));
        }
    }
}
