/*
 * Holds the views of a login-style form: a ConstraintLayout root, primary and secondary
 * AppCompatButtons, and a user and a password group, each made of a ConstraintLayout panel, an
 * AppCompatEditText input and an AppCompatImageView icon. Every field is final and set once by the
 * constructor, with no aliases.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final AppCompatButton buttonSecondary;

  @NonNull
  public final ConstraintLayout panelUser;

  @NonNull
  public final ConstraintLayout panelPassword;

  @NonNull
  public final AppCompatEditText inputUser;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final AppCompatImageView iconUser;

  @NonNull
  public final AppCompatImageView iconPassword;

  /**
   * All eight views are positional and several share a type, so the compiler cannot catch swapped
   * arguments such as inputUser and inputPassword; call sites must keep this exact order.
   */
  public LoginLayoutBinding(@NonNull final ConstraintLayout rootView,
                             @NonNull final AppCompatButton buttonPrimary,
                             @NonNull final AppCompatButton buttonSecondary,
                             @NonNull final ConstraintLayout panelUser,
                             @NonNull final ConstraintLayout panelPassword,
                             @NonNull final AppCompatEditText inputUser,
                             @NonNull final AppCompatEditText inputPassword,
                             @NonNull final AppCompatImageView iconUser,
                             @NonNull final AppCompatImageView iconPassword) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.panelUser = panelUser;
    this.panelPassword = panelPassword;
    this.inputUser = inputUser;
    this.inputPassword = inputPassword;
    this.iconUser = iconUser;
    this.iconPassword = iconPassword;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
