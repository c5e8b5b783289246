/*
 * Inflates the download item layout and resolves nine child views by id, one after another, into a
 * binding whose root is a CardView. Eight of them are kept as fields, while iv_overlay is only
 * checked for presence. Six extra fields alias views already held under other names, so for
 * example progressBar and progress are the same ProgressBar object. All lookups share one _id
 * variable holding the id being tried, which lets the single throw at the end name whichever view
 * was missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.ProgressBar;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

import app.util.AppUtils;

public final class DownloadItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  // The same views under the names other callers read them by
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RoundImageView thumbnail;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView sizeText;

  /**
   * Receives only the eight distinct views; the alias fields are filled from these, so callers
   * cannot pass them separately.
   */
  public DownloadItemBinding(@NonNull final CardView rootView,
                              @NonNull final AppCompatImageView cover,
                              @NonNull final AppCompatImageView ivBadge,
                              @NonNull final AppCompatImageView ivStatus,
                              @NonNull final RoundImageView avatar,
                              @NonNull final ProgressBar progress,
                              @NonNull final AppCompatTextView titleText,
                              @NonNull final AppCompatTextView subtitleText,
                              @NonNull final AppCompatTextView detailText) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivBadge = ivBadge;
    this.ivStatus = ivStatus;
    this.avatar = avatar;
    this.progress = progress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    // Alias pairs: nameText is detailText, thumbnail is avatar, infoButton is ivBadge,
    // actionButton is ivStatus, progressBar is progress and sizeText is subtitleText; changing
    // which argument feeds one name without the other would split a pair onto different views.
    this.nameText = detailText;
    this.thumbnail = avatar;
    this.infoButton = ivBadge;
    this.actionButton = ivStatus;
    this.progressBar = progress;
    this.sizeText = subtitleText;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    // attachToRoot is false; the caller adds the returned root to a hierarchy itself.
    final View root = inflater.inflate(R.layout.download_item, parent, false);
    int _id = R.id.cover;
    // Each cast is checked at runtime: a view of a different class under this id throws
    // ClassCastException instead of reaching the null check.
    final AppCompatImageView _cover = (AppCompatImageView) AppUtils.findDescendantById(_id, root);
    if (_cover != null) {
      _id = R.id.iv_badge;
      final AppCompatImageView _ivBadge = (AppCompatImageView) AppUtils.findDescendantById(_id, root);
      if (_ivBadge != null) {
        _id = R.id.iv_status;
        final AppCompatImageView _ivStatus = (AppCompatImageView) AppUtils.findDescendantById(_id, root);
        if (_ivStatus != null) {
          _id = R.id.avatar;
          final RoundImageView _avatar = (RoundImageView) AppUtils.findDescendantById(_id, root);
          if (_avatar != null) {
            _id = R.id.iv_overlay;
            // Required in the layout, but not kept as a field
            final View childView1 = (AppCompatImageView) AppUtils.findDescendantById(_id, root);
            // Its absence still fails inflation the same way as any other missing view.
            if (childView1 != null) {
              _id = R.id.progress;
              final ProgressBar _progress = (ProgressBar) AppUtils.findDescendantById(_id, root);
              if (_progress != null) {
                _id = R.id.title_text;
                final AppCompatTextView _titleText = (AppCompatTextView) AppUtils.findDescendantById(_id, root);
                if (_titleText != null) {
                  _id = R.id.subtitle_text;
                  final AppCompatTextView _subtitleText = (AppCompatTextView) AppUtils.findDescendantById(_id, root);
                  if (_subtitleText != null) {
                    _id = R.id.detail_text;
                    final AppCompatTextView _detailText = (AppCompatTextView) AppUtils.findDescendantById(_id, root);
                    if (_detailText != null) {
                      // Reached only when all nine lookups succeed; the CardView cast assumes the
                      // layout root has that type.
                      return new DownloadItemBinding((CardView) root, _cover, _ivBadge, _ivStatus, _avatar, _progress, _titleText, _subtitleText, _detailText);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached on the first null lookup, with _id still holding that view's id: if iv_status is
    // missing, cover and iv_badge were found, _id was last set to R.id.iv_status, and the
    // exception message ends with its resource name.
    final String resourceName = root.getResources().getResourceName(_id);
    throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
  }
}
