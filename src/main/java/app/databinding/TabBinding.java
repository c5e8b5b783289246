/*
 * Holds a ConstraintLayout root and one ViewPager2; getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class TabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * t stores the same ViewPager2 as viewPager, so adapter or page changes made through either are
   * seen by both.
   */
  @NonNull
  public final ViewPager2 t;

  public TabBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.t = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
