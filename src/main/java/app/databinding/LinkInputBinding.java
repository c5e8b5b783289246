package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinkInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatEditText urlInput;

  public LinkInputBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatEditText input) {
    this.rootView = rootView;
    this.input = input;
    this.urlInput = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
