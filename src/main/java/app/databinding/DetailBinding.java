/*
 * Binds a detail screen's root ConstraintLayout with two buttons, btnDownload and btnFiles, and a
 * loading text view. Every field is one of the constructor arguments stored unchanged. There is no
 * lookup, no aliasing and no state beyond these final references, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnFiles;

  @NonNull
  public final AppCompatTextView loading;

  public DetailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnDownload,
      @NonNull final AppCompatButton btnFiles,
      @NonNull final AppCompatTextView loading) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnFiles = btnFiles;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
