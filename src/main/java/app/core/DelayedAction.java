/*
 * One Runnable type for several delayed jobs, chosen by kind. target is cast to the type that kind
 * expects, so a mismatched pair throws ClassCastException when run. Kinds 2 and 3 touch views or
 * screens of their target, so they must run on the main thread. Any other kind throws
 * UnsupportedOperationException with the kind as its message.
 */
package app.core;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.mivinia.highspeed.park.ui.info.feedback.FeedbackActivity;
import com.mivinia.highspeed.park.ui.splash.SplashActivity;

import app.databinding.FeedbackBinding;

import splash.SplashAdListener;
import splash.SplashViewModel;

// Work posted with a delay: 2 puts the cursor in the feedback text and opens the keyboard,
// 3 moves on from the splash screen behind a shown ad, 4 ends the download sheet's wait for its ad.
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                FeedbackActivity activity = (FeedbackActivity) target;
                FeedbackBinding binding = (FeedbackBinding) activity.binding;
                binding.messageInput.requestFocus();
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService may return null; the field is then focused but no keyboard
                // opens.
                if (manager != null) {
                    manager.showSoftInput(binding.messageInput, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            case 3: {
                SplashActivity activity = ((SplashAdListener) target).activity;
                ((SplashViewModel) activity.viewModel).navigateNext();
                return;
            }
            case 4:
                // the download sheet's wait for its ad ran out: it goes on without the ad
                ((app.cardholder.PresenterHolder) target).presenter.loadingData.setValue(Boolean.FALSE);
                return;
            default:
                throw new UnsupportedOperationException(String.valueOf(kind));
        }
    }
}
