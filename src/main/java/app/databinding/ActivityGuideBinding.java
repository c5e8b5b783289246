/*
 * Binds a root ConstraintLayout and one ViewPager2, passed in already inflated; getRoot returns
 * the root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityGuideBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
    // Both pager and viewPager are set from the same argument, so they refer to one pager and
    // either can be used.
    this.viewPager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
