/*
 * Holds one layout's views under a ConstraintLayout root: a checkbox, three images, a Material
 * TabLayout and a ViewPager2. The binding only stores references and does no linking of tabs to
 * pages.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * pager is the viewPager object under a second name; there is one pager, not two.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * imageOne, imageTwo and imageThree share a type and are bound in that order, so a swapped
   * argument compiles and mixes them up.
   */
  public TabsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatCheckBox checkBox,
      @NonNull final AppCompatImageView imageOne,
      @NonNull final AppCompatImageView imageTwo,
      @NonNull final AppCompatImageView imageThree,
      @NonNull final TabLayout tabLayout,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.pager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
