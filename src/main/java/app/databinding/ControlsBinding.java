/*
 * Binds a row of three LinearLayout items (left, middle and right) inside a ConstraintLayout.
 * rootLayout is assigned the same root as rootView, so either name reaches one container. An
 * instance of this type is what ContentBinding keeps as its controls field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leftItem;

  @NonNull
  public final LinearLayout middleItem;

  @NonNull
  public final LinearLayout rightItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ControlsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout leftItem,
      @NonNull final LinearLayout middleItem,
      @NonNull final LinearLayout rightItem) {
    this.rootView = rootView;
    this.leftItem = leftItem;
    this.middleItem = middleItem;
    this.rightItem = rightItem;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
