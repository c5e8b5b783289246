/*
 * Binds a dialog with cancel and confirm buttons, a text input and a clear icon under a
 * ConstraintLayout. The constructor stores each view as passed, with no aliases or lookups. Text
 * typed into the input lives only in the AppCompatEditText, and getRoot gives the dialog's root
 * view.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinkDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatImageView clearButton;

  public LinkDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton cancelButton,
      @NonNull final AppCompatButton confirmButton,
      @NonNull final AppCompatEditText nameInput,
      @NonNull final AppCompatImageView clearButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.nameInput = nameInput;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
