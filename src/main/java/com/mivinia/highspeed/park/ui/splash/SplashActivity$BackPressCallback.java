package com.mivinia.highspeed.park.ui.splash;

import androidx.activity.OnBackPressedCallback;

// Swallows back presses while the splash screen is shown.
public final class SplashActivity$BackPressCallback extends OnBackPressedCallback {
    public SplashActivity$BackPressCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
