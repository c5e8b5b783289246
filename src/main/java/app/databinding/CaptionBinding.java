/*
 * Keeps typed references to a layout with a ConstraintLayout root and one AppCompatTextView
 * caption; the constructor stores both unchanged and getRoot returns the root for attaching to a
 * parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CaptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView caption;

  public CaptionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView caption) {
    this.rootView = rootView;
    this.caption = caption;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
