/*
 * Holds a ConstraintLayout root with one action button and six text views, durationText through
 * dateText. Each view is stored once without aliases, and getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TaskDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView urlText;

  @NonNull
  public final AppCompatTextView pathText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * The six AppCompatTextView arguments run durationText, urlText, pathText, nameText, sizeText,
   * dateText. Because they share a type, any misordering compiles and shows each value in another
   * view.
   */
  public TaskDetailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton actionButton,
      @NonNull final AppCompatTextView durationText,
      @NonNull final AppCompatTextView urlText,
      @NonNull final AppCompatTextView pathText,
      @NonNull final AppCompatTextView nameText,
      @NonNull final AppCompatTextView sizeText,
      @NonNull final AppCompatTextView dateText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.durationText = durationText;
    this.urlText = urlText;
    this.pathText = pathText;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
