/*
 * Kind 1 expects a GuideAdListener target. Every other kind, not only 2, treats target as a
 * SplashViewModel and sets its launchIntent to null. A mismatched target throws
 * ClassCastException.
 */
package app.core;

import app.guide.GuideAdListener;

import splash.SplashViewModel;

// Work posted with a delay once an ad is on screen or the splash animation ended:
// 1 ends the onboarding guide behind the shown ad, 2 lets the splash screen show its ad.
public final class DelayedAction2 implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((GuideAdListener) target).activity.finishOnboarding();
        } else {
            ((SplashViewModel) target).launchIntent.setValue(null);
        }
    }
}
