package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final AppCompatImageView iconBottom;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final ConstraintLayout panelTop;

  @NonNull
  public final ConstraintLayout panelBottom;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView titleText;

  public SearchLayoutBinding(@NonNull final ConstraintLayout rootView,
                              @NonNull final AppCompatImageView iconLeft,
                              @NonNull final AppCompatImageView iconRight,
                              @NonNull final AppCompatImageView iconTop,
                              @NonNull final AppCompatImageView iconBottom,
                              @NonNull final AppCompatImageView iconClose,
                              @NonNull final ConstraintLayout panelTop,
                              @NonNull final ConstraintLayout panelBottom,
                              @NonNull final AppCompatEditText inputField,
                              @NonNull final FrameLayout container,
                              @NonNull final AppCompatImageView ivClear,
                              @NonNull final AppCompatImageView ivSearch,
                              @NonNull final AppCompatTextView titleText) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.iconClose = iconClose;
    this.panelTop = panelTop;
    this.panelBottom = panelBottom;
    this.inputField = inputField;
    this.container = container;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.titleText = titleText;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
