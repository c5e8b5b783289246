package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText urlInput;

  public SearchFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatEditText urlInput) {
    this.rootView = rootView;
    this.urlInput = urlInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
