/*
 * Holds a dialog layout's root ConstraintLayout and three child views passed to the constructor,
 * each stored one-to-one with no lookups or aliases. getRoot returns the root, so the layout can
 * be attached wherever a View is expected.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.CardView;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton t;

  @NonNull
  public final AppCompatButton u;

  @NonNull
  public final CardView v;

  public DialogAdBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton t,
      @NonNull final AppCompatButton u,
      @NonNull final CardView v) {
    this.rootView = rootView;
    this.t = t;
    this.u = u;
    this.v = v;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
