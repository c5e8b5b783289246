/*
 * Binds a feedback form: a submit button, a text input and a close icon under a ConstraintLayout.
 * feedbackInput is the same AppCompatEditText as messageInput, so text read from either gives the
 * same value. The binding keeps no text of its own, and getRoot returns the form's root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatEditText feedbackInput;

  public FeedbackBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton submitButton,
      @NonNull final AppCompatEditText messageInput,
      @NonNull final AppCompatImageView closeIcon) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.messageInput = messageInput;
    this.closeIcon = closeIcon;
    this.feedbackInput = messageInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
