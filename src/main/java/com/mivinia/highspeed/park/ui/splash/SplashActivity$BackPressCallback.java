package com.mivinia.highspeed.park.ui.splash;

import androidx.activity.j_2;

// Swallows back presses while the splash screen is shown.
public final class SplashActivity$BackPressCallback extends j_2 {
    public SplashActivity$BackPressCallback() {
        super(true);
    }

    @Override
    public final void a() {
    }
}
