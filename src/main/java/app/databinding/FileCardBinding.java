/*
 * Binds one file entry laid out in an androidx CardView: delete and history icons, a
 * RoundImageView poster, and text views for size, duration and URL. All seven views are stored
 * exactly as passed, and root is a second name for rootView, so both refer to the card itself.
 * This card is the androidx class, unlike the custom CardView imported by other bindings in this
 * package. The two imports must not be swapped when editing.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

public final class FileCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView historyIcon;

  @NonNull
  public final RoundImageView posterImage;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView urlText;

  @NonNull
  public final CardView root;

  public FileCardBinding(@NonNull final CardView rootView,
      @NonNull final AppCompatImageView deleteIcon,
      @NonNull final AppCompatImageView historyIcon,
      @NonNull final RoundImageView posterImage,
      @NonNull final AppCompatTextView sizeText,
      @NonNull final AppCompatTextView durationText,
      @NonNull final AppCompatTextView urlText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.historyIcon = historyIcon;
    this.posterImage = posterImage;
    this.sizeText = sizeText;
    this.durationText = durationText;
    this.urlText = urlText;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
