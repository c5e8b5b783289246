/*
 * Keeps final references to a screen's root ConstraintLayout, a confirm button, a CardView ad
 * slot, a close icon and a RadioGroup of language choices, all supplied by the caller already
 * inflated. Nothing is looked up or validated here. The fields are fixed once the object is built,
 * and getRoot hands back the root so it can be attached wherever a View is expected.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.CardView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RadioGroup languageGroup;

  public ActivityLanguageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton confirmButton,
      @NonNull final CardView adContainer,
      @NonNull final AppCompatImageView closeButton,
      @NonNull final RadioGroup languageGroup) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
    this.languageGroup = languageGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
