/*
 * Copies each animated frame's value into the view model's progress LiveData; the cast requires
 * the animator to run on int values.
 */
package splash;

import android.animation.ValueAnimator;

public final class SplashProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashViewModel viewModel;

    public SplashProgressListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int v = (int) animation.getAnimatedValue();
        viewModel.progress.setValue(v);
    }
}
