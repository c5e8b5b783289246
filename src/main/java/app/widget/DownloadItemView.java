/*
 * FrameLayout that inflates one download row, finds its five child views by id and fills them from
 * a DownloadInfo. A click on the row reaches the listener set through setOnCompletedListener by
 * way of DownloadClickListener. If any child is missing, the constructor throws
 * NullPointerException carrying the missing resource's name instead of showing a partly filled
 * row.
 */
package app.widget;

import android.app.Application;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.db.migrations.DownloadInfo;
import app.io.UiUtils;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

import java.io.File;

public final class DownloadItemView extends FrameLayout {
    /**
     * Null until setOnCompletedListener is called; while null, row clicks do nothing.
     */
    public OnCompletedListener listener;

    public DownloadItemView(Application application, DownloadInfo downloadInfo) {
        super(application);
        // Inflated without attaching, so the view is added only after every child has been found.
        View view = LayoutInflater.from(application).inflate(R.layout.cu, this, false);
        int id = R.id.kf;
        // Lookups are nested so that the first missing id decides which resource name goes into
        // the exception.
        AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findDescendantById(id, view);
        if (appCompatImageView != null) {
            int id2 = R.id.kl;
            RoundImageView imageView = (RoundImageView) AppUtils.findDescendantById(id2, view);
            if (imageView != null) {
                int id3 = R.id.up;
                TextView wrapTextView = (AppCompatTextView) AppUtils.findDescendantById(id3, view);
                if (wrapTextView != null) {
                    int id4 = R.id.uq;
                    TextView sizeview = (AppCompatTextView) AppUtils.findDescendantById(id4, view);
                    if (sizeview != null) {
                        int id5 = R.id.ur;
                        TextView valueTextView = (AppCompatTextView) AppUtils.findDescendantById(id5, view);
                        if (valueTextView != null) {
                            // Assumes the layout root is a FrameLayout; any other root makes this
                            // cast throw.
                            addView((FrameLayout) view);
                            // Prefer the local file for the preview; fall back to the stored uri
                            File file = new File(downloadInfo.filePath);
                            if (file.canRead()) {
                                UiUtils.loadFile(imageView, file);
                            } else {
                                // The errorMessage field is parsed as the fallback image uri.
                                UiUtils.loadImage(imageView, Uri.parse(downloadInfo.errorMessage));
                            }
                            view.setOnClickListener(new DownloadClickListener(this, downloadInfo));
                            // endTime is shown as a byte size, e.g. 1536 is shown as about 1.5 kB,
                            // with units depending on the platform's formatter.
                            sizeview.setText(Formatter.formatFileSize(sizeview.getContext(), downloadInfo.endTime));
                            // startTime goes through UiUtils.formatDuration for this text.
                            wrapTextView.setText(UiUtils.formatDuration(downloadInfo.startTime));
                            valueTextView.setText(downloadInfo.url);
                            return;
                        }
                        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(view.getResources().getResourceName(id5)));
                    }
                    throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(view.getResources().getResourceName(id4)));
                }
                throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(view.getResources().getResourceName(id3)));
            }
            throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(view.getResources().getResourceName(id2)));
        }
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(view.getResources().getResourceName(id)));
    }

    public void setOnCompletedListener(OnCompletedListener onCompletedListener) {
        this.listener = onCompletedListener;
    }
}
