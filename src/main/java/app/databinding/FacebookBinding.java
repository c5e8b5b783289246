/*
 * Binds a screen holding an ad container, four image buttons, a TabLayout and a ViewPager2 under a
 * ConstraintLayout root, all received already inflated. navigationView is the same TabLayout as
 * tabLayout, and bottomBar is the same image as buttonSettings. A click listener or visibility
 * change set through one name is therefore seen through the other. No linking of tabs to pages
 * happens here; the TabLayout and ViewPager2 are only stored side by side.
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

public final class FacebookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AppCompatImageView buttonExit;

  @NonNull
  public final AppCompatImageView buttonDownload;

  @NonNull
  public final AppCompatImageView buttonDownloads;

  @NonNull
  public final AppCompatImageView buttonSettings;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout navigationView;

  @NonNull
  public final AppCompatImageView bottomBar;

  public FacebookBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout adContainer,
      @NonNull final AppCompatImageView buttonExit,
      @NonNull final AppCompatImageView buttonDownload,
      @NonNull final AppCompatImageView buttonDownloads,
      @NonNull final AppCompatImageView buttonSettings,
      @NonNull final TabLayout tabLayout,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.buttonExit = buttonExit;
    this.buttonDownload = buttonDownload;
    this.buttonDownloads = buttonDownloads;
    this.buttonSettings = buttonSettings;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.navigationView = tabLayout;
    this.bottomBar = buttonSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
