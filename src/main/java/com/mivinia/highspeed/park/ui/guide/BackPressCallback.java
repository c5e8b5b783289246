/*
 * Back handler enabled from construction whose empty body makes a registered activity ignore back
 * presses.
 */
package com.mivinia.highspeed.park.ui.guide;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {

    }
}
