/*
 * Holds a ConstraintLayout root with a LinearLayout named adContainer, three images, a Material
 * TabLayout and a ViewPager2. Each is stored once without aliases, and any link between the tabs
 * and the pager is made outside the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class WhatsAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * firstImage, secondImage and thirdImage share a type and bind in that order, so a misplaced
   * argument compiles and swaps which image a caller reaches.
   */
  public WhatsAppBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout adContainer,
      @NonNull final AppCompatImageView firstImage,
      @NonNull final AppCompatImageView secondImage,
      @NonNull final AppCompatImageView thirdImage,
      @NonNull final TabLayout tabLayout,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
